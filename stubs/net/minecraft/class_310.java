// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    private final class_1060 textures = new class_1060();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1060 method_1531() { return textures; }
    /**
     * Empty here, unlike Minecraft, which renders a frame.
     */
    public void method_1523(boolean tick) { }
    public void method_1490() { }
}
