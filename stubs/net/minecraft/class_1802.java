package net.minecraft;

/** Stand-in for Minecraft's Items: the vanilla items the mod hands out, registered under their ids. */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_8397 = register("gold_nugget");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8529 = register("book");
    public static final class_1792 field_8598 = register("enchanted_book");
    public static final class_1792 field_22019 = register("ancient_debris");

    private class_1802() {
    }

    /**
     * Every item gets default settings and stacks to 64, unlike Minecraft, where the enchanted
     * book stacks to 1.
     */
    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path),
                new class_1792(new class_1792.class_1793()));
    }
}
