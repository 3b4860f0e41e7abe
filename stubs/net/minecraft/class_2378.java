// Stand-in for Minecraft's Registry: values by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A repeated id replaces the old value; Minecraft's registry rejects duplicates.
        registry.entries.put(key.method_29177(), value);
        return value;
    }

    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
