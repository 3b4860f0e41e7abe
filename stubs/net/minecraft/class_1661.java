// Stand-in for Minecraft's PlayerInventory: 36 slots; an empty one holds no item.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    class_1661() { Arrays.setAll(slots, i -> new class_1799(null)); }
    public int method_5439() { return slots.length; }
    public class_1799 method_5438(int slot) { return slots[slot]; }
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
