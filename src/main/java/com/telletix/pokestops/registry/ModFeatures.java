/*
 * Creates a GoldenPokeStopFeature constant and a class_5321 key, both using the id
 * "golden_poke_stop". register() asks Fabric BiomeModifications to add the placed feature named by
 * that key to the biomes picked by BiomeSelectors.foundInOverworld(), in generation stage
 * field_13177.
 */
package com.telletix.pokestops.registry;

import com.telletix.pokestops.TelletixPokeStops;
import com.telletix.pokestops.worldgen.GoldenPokeStopFeature;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModFeatures {

    public static final GoldenPokeStopFeature GOLDEN_POKE_STOP =
            class_2378.method_10230(class_7923.field_41144, TelletixPokeStops.id("golden_poke_stop"),
                    new GoldenPokeStopFeature());

    /**
     * This is a key only, not a feature object; it reuses the id string of GOLDEN_POKE_STOP above.
     */
    public static final class_5321<class_6796> GOLDEN_POKE_STOP_PLACED =
            class_5321.method_29179(class_7924.field_41245, TelletixPokeStops.id("golden_poke_stop"));

    private ModFeatures() {
    }

    /**
     * Calling this static method initializes the class first, so GOLDEN_POKE_STOP is created
     * before the biome modification is queued.
     */
    public static void register() {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13177,
                GOLDEN_POKE_STOP_PLACED);
    }
}
