package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry: an entry of a registry, with the tags it is in. */
public record class_6880<T>(class_2378<T> registry, T comp_349) {
    public boolean method_40220(class_6862<T> tag) {
        return registry.isIn(tag, comp_349);
    }

    @Override
    public String toString() {
        return String.valueOf(registry.method_10221(comp_349));
    }
}
