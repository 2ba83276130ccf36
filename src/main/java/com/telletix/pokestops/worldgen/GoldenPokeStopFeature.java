/*
 * Tries to put one GOLDEN_POKE_STOP block in the chunk that holds the context origin. method_13151
 * draws up to TRIES random positions, with x and z inside that chunk's 16 by 16 columns and y from
 * MIN_Y to MAX_Y. It places the block's default state at the first position canPlace accepts.
 * canPlace requires the target to pass method_26215, method_8311 to be false, the block below to
 * pass isValidFloor, and at least one neighbour other than class_2350.field_11033 to pass
 * method_26215.
 */
package com.telletix.pokestops.worldgen;

import com.telletix.pokestops.registry.ModBlocks;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class GoldenPokeStopFeature extends class_3031<class_3111> {

    private static final int MIN_Y = -55;
    private static final int MAX_Y = 16;
    /**
     * This is the number of random positions tried per call; if all of them fail, nothing is
     * placed.
     */
    private static final int TRIES = 16;

    public GoldenPokeStopFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();
        class_1923 chunkPos = new class_1923(context.method_33655());

        for (int i = 0; i < TRIES; i++) {
            // chunkPos.method_8326() plus an offset drawn with bound 16 keeps x within the 16
            // columns that start at the chunk's edge; z works the same way.
            int x = chunkPos.method_8326() + random.method_43048(16);
            int z = chunkPos.method_8328() + random.method_43048(16);
            // The bound is 16 - (-55) + 1 = 72, which is the count of integers from -55 to 16. The
            // +1 is what lets MAX_Y itself be chosen.
            int y = MIN_Y + random.method_43048(MAX_Y - MIN_Y + 1);
            class_2338 pos = new class_2338(x, y, z);
            if (canPlace(level, pos)) {
                // Returns at the first accepted position, so at most one block is set per call,
                // and the result of method_8652 becomes the feature's result.
                return level.method_8652(pos, ModBlocks.GOLDEN_POKE_STOP.method_9564(), 2);
            }
        }
        return false;
    }

    private static boolean canPlace(class_5281 level, class_2338 pos) {
        if (pos.method_10264() < MIN_Y || pos.method_10264() > MAX_Y) {
            return false;
        }
        // The target itself must pass the same method_26215 test used for neighbours below, so the
        // stop is never set over a block that fails it.
        if (!level.method_8320(pos).method_26215()) {
            return false;
        }
        // cave-only: must not be open to sky
        if (level.method_8311(pos)) {
            return false;
        }
        // floor must be a natural cave surface
        class_2680 floor = level.method_8320(pos.method_10074());
        if (!isValidFloor(floor)) {
            return false;
        }
        // must touch at least one air neighbour — block is visible/in cavern space,
        // not entombed inside solid rock
        boolean exposed = false;
        // The loop stops at the first qualifying neighbour, so it checks at most five directions.
        for (class_2350 direction : class_2350.values()) {
            if (direction == class_2350.field_11033) {
                continue;
            }
            if (level.method_8320(pos.method_10093(direction)).method_26215()) {
                exposed = true;
                break;
            }
        }
        return exposed;
    }

    /**
     * Matches the block of the state by identity against exactly eight blocks through
     * method_27852; every other block fails, whatever its state properties.
     */
    private static boolean isValidFloor(class_2680 state) {
        return state.method_27852(class_2246.field_10340)
                || state.method_27852(class_2246.field_28888)
                || state.method_27852(class_2246.field_10474)
                || state.method_27852(class_2246.field_10508)
                || state.method_27852(class_2246.field_10115)
                || state.method_27852(class_2246.field_27165)
                || state.method_27852(class_2246.field_27114)
                || state.method_27852(class_2246.field_28049);
    }
}
