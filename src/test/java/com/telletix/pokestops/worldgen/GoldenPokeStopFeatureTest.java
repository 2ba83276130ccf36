/*
 * Generates chunks through the example host to check where the golden stop feature places its
 * stop. A cave chunk must get exactly one stop on stone between y -55 and 16, with air above it
 * and a block entity. Scripted rolls then send the feature to hand-built spots that each break one
 * rule, and it must skip them all, placing nothing when no good spot follows.
 */
package com.telletix.pokestops.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telletix.pokestops.block.PokeStopBlockEntity;
import com.telletix.pokestops.registry.ModBlocks;

import example.Example;

import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GoldenPokeStopFeatureTest {
    /**
     * Chunk (2, -1) starts at x 32 and z -16.
     */
    private static final class_1923 CHUNK = new class_1923(2, -1);

    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    private static class_2338 at(int dx, int y, int dz) {
        return new class_2338(CHUNK.method_8326() + dx, y, CHUNK.method_8328() + dz);
    }

    private static void put(class_3218 world, class_2338 pos, class_2248 block) {
        world.method_8652(pos, block.method_9564(), 3);
    }

    /** Spots at y -10 that break one rule each, and one at y 17 that breaks only the range. */
    private static class_3218 worldOfRefusedSpots() {
        class_3218 world = new class_3218();
        put(world, at(0, -11, 0), class_2246.field_10340); // open to the sky
        put(world, at(2, -11, 0), new class_2248(class_4970.class_2251.method_9637())); // a floor not on the list
        // Covers dx 2 from the sky, so only its floor breaks a rule.
        put(world, at(2, -5, 0), class_2246.field_10340);
        for (class_2350 side : class_2350.values()) { // walled in
            put(world, at(4, -10, 0).method_10093(side), class_2246.field_10340);
        }
        put(world, at(6, 16, 0), class_2246.field_10340); // above the range
        put(world, at(6, 19, 0), class_2246.field_10340);
        return world;
    }

    /** Rolls for x, z and y offsets in turn, over and over; a y roll of 72 is past the range. */
    private static void script(class_3218 world, int... rolls) {
        int[] next = {0};
        // The rolls repeat in a cycle, so more tries than scripted keep revisiting the same spots.
        world.random = bound -> rolls[next[0]++ % rolls.length];
    }

    @Test
    void aCaveChunkGetsOneGoldenStopOnItsFloor() throws Exception {
        class_3218 world = new class_3218();
        Example.buildCave(world, CHUNK);
        assertTrue(Example.generateChunk(world, CHUNK));

        List<class_2338> found = Example.find(world, CHUNK, ModBlocks.GOLDEN_POKE_STOP);
        assertEquals(1, found.size());
        class_2338 pos = found.getFirst();
        assertTrue(pos.method_10264() >= -55 && pos.method_10264() <= 16);
        assertTrue(world.method_8320(pos.method_10074()).method_27852(class_2246.field_10340));
        assertFalse(world.method_8311(pos));
        assertTrue(world.method_8320(pos.method_10093(class_2350.field_11036)).method_26215());
        assertInstanceOf(PokeStopBlockEntity.class, world.method_8321(pos));
    }

    @Test
    void spotsThatBreakARuleAreNotUsed() throws Exception {
        class_3218 world = worldOfRefusedSpots();
        // A floor from the accepted list with cover three blocks up: the only spot that passes.
        put(world, at(8, -11, 0), class_2246.field_28888);
        put(world, at(8, -8, 0), class_2246.field_28888);
        // Rolls are read in threes as x, z and y. A y roll of 45 lands on -10 and 72 on 17, as -55
        // plus the roll, and the fifth try is the good spot.
        script(world, 0, 0, 45, 2, 0, 45, 4, 0, 45, 6, 0, 72, 8, 0, 45);
        assertTrue(Example.generateChunk(world, CHUNK));
        assertEquals(List.of(at(8, -10, 0)), Example.find(world, CHUNK, ModBlocks.GOLDEN_POKE_STOP));

        class_3218 noSpot = worldOfRefusedSpots();
        // Without the good spot, the cycle only ever offers refused spots, so nothing is placed
        // and generateChunk returns false.
        script(noSpot, 0, 0, 45, 2, 0, 45, 4, 0, 45, 6, 0, 72);
        assertFalse(Example.generateChunk(noSpot, CHUNK));
        assertEquals(List.of(), Example.find(noSpot, CHUNK, ModBlocks.GOLDEN_POKE_STOP));
    }
}
