package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's BiomeSelectors: here a selector tests the dimension a biome is in. */
public final class BiomeSelectors {
    public static final class_2960 OVERWORLD = class_2960.method_60655("minecraft", "overworld");

    private BiomeSelectors() {
    }

    public static Predicate<class_2960> foundInOverworld() {
        return OVERWORLD::equals;
    }
}
