/*
 * This stub stores even an emptied compound, where Minecraft removes the component.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's NbtComponent: a stack's custom data. */
public record class_9279(class_2487 nbt) {
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> change) {
        class_2487 nbt = stack.method_57825(type, field_49302).method_57461();
        change.accept(nbt);
        stack.method_57379(type, new class_9279(nbt));
    }

    public class_2487 method_57461() {
        return nbt.copy();
    }
}
