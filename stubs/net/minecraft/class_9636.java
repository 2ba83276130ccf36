package net.minecraft;

/** Stand-in for Minecraft's EnchantmentTags: the tag whose enchantments golden stops leave out. */
public final class class_9636 {
    public static final class_6862<class_1887> field_51551 = new class_6862<>(class_2960.method_60655("minecraft", "field_51551"));

    private class_9636() {
    }
}
