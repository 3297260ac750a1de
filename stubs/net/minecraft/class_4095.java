// Stand-in for Minecraft's entity brain.
package net.minecraft;

public class class_4095 {
    public boolean cleared;

    public void method_35060() { cleared = true; }
}
