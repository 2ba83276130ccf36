package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the keys of the creative tabs the mod adds to. */
public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = key("functional_blocks");
    public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

    private class_7706() {
    }

    private static class_5321<class_1761> key(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", path));
    }
}
