/*
 * Starts the mod through the example host with standard error captured, then checks what its
 * entrypoints left behind: the ready message, a client entrypoint, four stop blocks of the four
 * kinds sharing one block entity type, their items in one creative tab and five eggs in another, a
 * golden stop feature, and the first biome addition placing it in the overworld.
 */
package com.telletix.pokestops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telletix.pokestops.block.PokeStopBlock;
import com.telletix.pokestops.client.TelletixPokeStopsClient;
import com.telletix.pokestops.registry.ModBlocks;
import com.telletix.pokestops.registry.ModItems;
import com.telletix.pokestops.worldgen.GoldenPokeStopFeature;

import example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2591;
import net.minecraft.class_2893;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class TelletixPokeStopsTest {

    @Test
    void theModStartsThroughFabricModJson() throws Exception {
        // Standard error is swapped for a buffer only around start(), and put back in finally so a
        // failed start does not leave later output captured.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Example.start();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Telletix PokeStops ready"), log.toString());
        // start() runs the "client" entrypoints after the "main" ones, so the client initializer
        // comes last.
        assertInstanceOf(TelletixPokeStopsClient.class, Example.ENTRYPOINTS.getLast());

        // Both lists follow the order of PokeStopBlock.Kind, since index i is matched against
        // Kind.values()[i].
        List<PokeStopBlock> blocks = List.of(ModBlocks.POKESTOP, ModBlocks.NETHER_POKESTOP, ModBlocks.END_POKESTOP, ModBlocks.GOLDEN_POKE_STOP);
        List<String> names = List.of("pokestop", "nether_pokestop", "end_pokestop", "golden_poke_stop");
        class_2591<?> type = class_7923.field_41181.method_10223(TelletixPokeStops.id("pokestop"));
        for (int i = 0; i < blocks.size(); i++) {
            PokeStopBlock block = (PokeStopBlock) class_7923.field_41175.method_10223(TelletixPokeStops.id(names.get(i)));
            assertEquals(PokeStopBlock.Kind.values()[i], block.kind());
            assertSame(blocks.get(i), block);
            // A single block entity type, registered under "pokestop", must accept the default
            // state of every kind.
            assertTrue(type.supports(block.method_9564()));
        }
        assertEquals(List.of(ModItems.POKESTOP, ModItems.NETHER_POKESTOP, ModItems.END_POKESTOP, ModItems.GOLDEN_POKE_STOP),
                Example.entries(class_7706.field_40197));
        assertEquals(List.of(ModItems.POKE_EGG, ModItems.PSEUDO_POKE_EGG, ModItems.LEGENDARY_POKE_EGG, ModItems.PARADOX_EGG, ModItems.ULTRA_BEAST_EGG),
                Example.entries(class_7706.field_40205));
        for (String name : List.of("pokestop", "nether_pokestop", "end_pokestop", "golden_poke_stop",
                "poke_egg", "pseudo_poke_egg", "legendary_poke_egg", "paradox_egg", "ultra_beast_egg")) {
            // Each id must resolve to an item whose own id is that same id.
            assertEquals(TelletixPokeStops.id(name), class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(TelletixPokeStops.id(name))));
        }
        assertInstanceOf(GoldenPokeStopFeature.class, class_7923.field_41144.method_10223(TelletixPokeStops.id("golden_poke_stop")));

        // The golden stop's addition is expected first in the host's list: for overworld biomes,
        // at a fixed generation step, and keyed by a placed feature id.
        BiomeModifications.Addition addition = BiomeModifications.ADDITIONS.getFirst();
        assertTrue(addition.selector().test(BiomeSelectors.OVERWORLD));
        assertEquals(class_2893.class_2895.field_13177, addition.step());
        assertEquals(class_7924.field_41245.value(), addition.feature().registry());
        assertEquals(TelletixPokeStops.id("golden_poke_stop"), addition.feature().value());
    }
}
