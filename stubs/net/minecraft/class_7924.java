package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys: the keys of the data-driven registries the mod reads. */
public final class class_7924 {
    public static final class_5321<class_2378<class_6796>> field_41245 = key("worldgen/placed_feature");
    public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");

    private class_7924() {
    }

    private static <T> class_5321<class_2378<T>> key(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
