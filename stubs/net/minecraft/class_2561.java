package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Text (and MutableText): a translation key with its arguments and a
 * colour. It reads as the host's language has it, or as its key where the language lacks it.
 */
public record class_2561(String key, Object[] args, class_124 color) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0], null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args, null);
    }

    public class_2561 method_27692(class_124 color) {
        return new class_2561(key, args, color);
    }

    @Override
    public String toString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2561 text && key.equals(text.key) && Arrays.equals(args, text.args)
                && color == text.color;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
