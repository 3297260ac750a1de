// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public final class_4095 brain = new class_4095();

    public class_4095 method_18868() { return brain; }
}
