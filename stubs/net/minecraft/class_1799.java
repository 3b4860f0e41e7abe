// Stand-in for Minecraft's ItemStack: an item and a map of data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }
    /**
     * An empty stack gives null here, unlike Minecraft, where an empty stack reports air.
     */
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 other) { return item == other; }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> T method_57368(class_9331<T> type, T fallback, UnaryOperator<T> change) {
        T value = change.apply(method_58695(type, fallback));
        components.put(type, value);
        return value;
    }
}
