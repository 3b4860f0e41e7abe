// Stand-in for Minecraft's NbtComponent: an unchanging wrapper around a compound.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 nbt) {
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    public class_2487 method_57461() { return nbt.copy(); }

    public class_9279 method_57451(Consumer<class_2487> change) {
        class_2487 copy = method_57461();
        change.accept(copy);
        return new class_9279(copy);
    }
}
