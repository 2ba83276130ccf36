/*
 * Builds a single class_2591 for PokeStopBlockEntity that covers the four PokeStopBlock constants
 * in ModBlocks, and passes it with the id "pokestop" to class_2378.method_10230 when the class
 * initializes.
 */
package com.telletix.pokestops.registry;

import com.telletix.pokestops.TelletixPokeStops;
import com.telletix.pokestops.block.PokeStopBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlockEntities {

    /**
     * Reading the ModBlocks constants here makes Java initialize ModBlocks first if it has not yet
     * run, so all four blocks exist before this builder receives them.
     */
    public static final class_2591<PokeStopBlockEntity> POKESTOP =
            class_2378.method_10230(class_7923.field_41181, TelletixPokeStops.id("pokestop"),
                    class_2591.class_2592.method_20528(PokeStopBlockEntity::new,
                            ModBlocks.POKESTOP,
                            ModBlocks.NETHER_POKESTOP,
                            ModBlocks.END_POKESTOP,
                            ModBlocks.GOLDEN_POKE_STOP).method_11034(null));

    private ModBlockEntities() {
    }

    public static void register() {
        // forces class init
    }
}
