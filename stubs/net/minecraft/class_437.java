// Stand-in for Minecraft's Screen: whether shift is held, a state the host sets.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
}
