package net.minecraft;

/** Stand-in for Minecraft's Blocks: air and the natural cave floors the mod names. */
public final class class_2246 {
    public static final class_2248 field_10124 = block(); // AIR
    public static final class_2248 field_10340 = block(); // STONE
    public static final class_2248 field_28888 = block(); // DEEPSLATE
    public static final class_2248 field_10474 = block(); // GRANITE
    public static final class_2248 field_10508 = block(); // DIORITE
    public static final class_2248 field_10115 = block(); // ANDESITE
    public static final class_2248 field_27165 = block(); // TUFF
    public static final class_2248 field_27114 = block(); // CALCITE
    public static final class_2248 field_28049 = block(); // DRIPSTONE_BLOCK

    private class_2246() {
    }

    private static class_2248 block() {
        return new class_2248(class_4970.class_2251.method_9637());
    }
}
