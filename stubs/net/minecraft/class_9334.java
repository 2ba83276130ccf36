package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes: the stack data the mod reads and writes. */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("stored_enchantments");

    private class_9334() {
    }
}
