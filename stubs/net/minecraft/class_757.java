// Stand-in for Minecraft's game renderer.
package net.minecraft;

public class class_757 {
    public void method_3203() { }
}
