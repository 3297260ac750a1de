// Stand-in for Minecraft's texture manager.
package net.minecraft;

public class class_1060 {
    public int ticks;

    public void method_4622() { ticks++; }
}
