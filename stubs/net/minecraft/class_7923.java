package net.minecraft;

/** Stand-in for Minecraft's Registries: the static registries the mod fills and reads. */
public final class class_7923 {
    public static final class_2378<class_3031<?>> field_41144 = new class_2378<>(); // FEATURE
    public static final class_2378<class_2248> field_41175 = new class_2378<>(); // BLOCK
    public static final class_2378<class_1792> field_41178 = new class_2378<>(() -> class_1802.field_8162); // ITEM
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(); // BLOCK_ENTITY_TYPE

    private class_7923() {
    }
}
