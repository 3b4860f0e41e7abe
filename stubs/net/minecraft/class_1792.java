// Stand-in for Minecraft's Item, with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public class_1792(class_1793 settings) { }
    /**
     * Gives fail here, where Minecraft's base Item gives pass.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5814; }
    public boolean method_7886(class_1799 stack) { return false; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> lines, class_1836 type) { }

    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
    }

    public interface class_9635 { }
}
