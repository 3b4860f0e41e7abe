// Stand-in for Minecraft's SoundEvents: the three sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14572 = new class_3414("field_14572");
    public static final class_3414 field_14550 = new class_3414("field_14550");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(new class_3414("field_14622"));
}
