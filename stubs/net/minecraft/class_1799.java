package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemStack: an item, a count and data components. */
public final class class_1799 {
    final class_1792 item;
    int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /**
     * Only components set on this stack are read here, while Minecraft first falls back to the
     * item's default components.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return count <= 0 || item == class_1802.field_8162;
    }

    class_1799 copyWithCount(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    boolean canStackWith(class_1799 other) {
        return !isEmpty() && item == other.item && components.equals(other.components);
    }

    @Override
    public String toString() {
        return count + " " + item + (components.isEmpty() ? "" : " " + components.values());
    }
}
