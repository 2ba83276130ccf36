package net.minecraft;

/** Stand-in for Minecraft's ItemGroup: a creative tab, here only the shape of its entries. */
public final class class_1761 {
    private class_1761() {
    }

    /** ItemGroup.Entries: what a tab's listeners add items to. */
    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
