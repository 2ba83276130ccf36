package net.minecraft;

/** Stand-in for Minecraft's BlockEntity: the data a placed block keeps, saved as NBT. */
public class class_2586 {
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /** Nothing saves the world here, so there is nothing to flag. */
    public void method_5431() {
    }
}
