/*
 * A stub of NbtCompound that differs from Minecraft in two ways: method_10554 ignores its type
 * argument, and copy shares nested lists where Minecraft copies them deeply.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's NbtCompound: named values; a missing number reads as 0. */
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public long method_10537(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public Object method_10566(String key, Object value) {
        return values.put(key, value);
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
