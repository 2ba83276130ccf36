package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper. */
public interface class_7225 {
    /** RegistryWrapper.WrapperLookup: the registries NBT is read and written with; unused here. */
    interface class_7874 {
    }
}
