// Stand-in for Minecraft's ServerPlayerEntity: sending the abilities prints them.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world) { super(world); }

    @Override
    public void method_7355() { System.out.println("[abilities] " + method_31549()); }
}
