/*
 * Creates four PokeStopBlock constants, one per PokeStopBlock.Kind, and passes each one with its
 * id to class_2378.method_10230 through register(name, block). All four share one property
 * builder, and only the class_3620 and class_2498 arguments change between them. The fields are
 * built in declaration order during class initialization. The empty public register() exists only
 * to trigger that initialization from outside.
 */
package com.telletix.pokestops.registry;

import com.telletix.pokestops.TelletixPokeStops;
import com.telletix.pokestops.block.PokeStopBlock;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {

    /**
     * Gives every kind the same settings: 50.0F and 1200.0F to method_9629, method_29292, and a
     * method_9631 lambda that returns 12 for every state. Each call starts a fresh builder, so no
     * kind shares a properties object with another.
     */
    private static class_4970.class_2251 baseProperties(class_3620 color, class_2498 sound) {
        return class_4970.class_2251.method_9637()
                .method_31710(color)
                .method_9629(50.0F, 1200.0F)
                .method_29292()
                .method_9631(state -> 12)
                .method_9626(sound);
    }

    public static final PokeStopBlock POKESTOP = register("pokestop",
            new PokeStopBlock(baseProperties(class_3620.field_16024, class_2498.field_27197), PokeStopBlock.Kind.OVERWORLD));

    public static final PokeStopBlock NETHER_POKESTOP = register("nether_pokestop",
            new PokeStopBlock(baseProperties(class_3620.field_16020, class_2498.field_22145), PokeStopBlock.Kind.NETHER));

    public static final PokeStopBlock END_POKESTOP = register("end_pokestop",
            new PokeStopBlock(baseProperties(class_3620.field_16014, class_2498.field_27197), PokeStopBlock.Kind.END));

    public static final PokeStopBlock GOLDEN_POKE_STOP = register("golden_poke_stop",
            new PokeStopBlock(baseProperties(class_3620.field_15994, class_2498.field_11533), PokeStopBlock.Kind.GOLDEN));

    private ModBlocks() {
    }

    /**
     * Returns whatever method_10230 returns, and that value is what each public field holds.
     */
    private static PokeStopBlock register(String name, PokeStopBlock block) {
        return class_2378.method_10230(class_7923.field_41175, TelletixPokeStops.id(name), block);
    }

    public static void register() {
        // forces class init
    }
}
