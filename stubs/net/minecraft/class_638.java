// Stand-in for Minecraft's client world.
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends ArrayList<class_1297> {
    public Iterable<class_1297> method_18112() { return this; }
}
