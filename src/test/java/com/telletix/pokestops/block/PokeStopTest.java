/*
 * Uses the four PokeStop kinds through the example host with scripted or seeded rolls, and checks
 * what lands in the player's inventory, in its messages and in the world's event log. Roll
 * functions record each bound they are asked for, which exposes the total weight of the loot pool
 * a kind builds from Cobblemon's poke ball and potion tags, a few extra ids and a fallback list.
 * Registries and tag bindings belong to the host and outlive a test, so each test binds the tags
 * it needs. The world and players are new for every test.
 */
package com.telletix.pokestops.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.api.tags.CobblemonItemTags;
import com.telletix.pokestops.registry.ModBlocks;
import com.telletix.pokestops.registry.ModItems;

import example.Example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PokeStopTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * Registered once under the cobblemon namespace in start(); tests bind them to tags as needed.
     */
    private static class_1792 pokeBall;
    private static class_1792 greatBall;
    private static class_1792 ultraBall;
    private static class_1792 burnHeal;

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, UUID.randomUUID());

    @BeforeAll
    static void start() throws Exception {
        Example.start();
        pokeBall = cobblemonItem("poke_ball");
        greatBall = cobblemonItem("great_ball");
        ultraBall = cobblemonItem("ultra_ball");
        burnHeal = cobblemonItem("burn_heal");
        cobblemonItem("charcoal"); // one of the extras added by id
        cobblemonItem("potion"); // in the fallback list only
    }

    private static class_1792 cobblemonItem(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", path),
                new class_1792(new class_1792.class_1793()));
    }

    /**
     * An empty or absent potions argument binds the potions tag to nothing.
     */
    private void bindTags(class_1792[] balls, class_1792... potions) {
        class_7923.field_41178.bind(CobblemonItemTags.POKE_BALLS, balls);
        class_7923.field_41178.bind(CobblemonItemTags.POTIONS, potions);
    }

    private void use(class_3222 user, PokeStopBlock stop) {
        // Keeps a stop that already stands at POS, with the uses its block entity recorded, so a
        // second call meets the same stop.
        if (!world.method_8320(POS).method_27852(stop)) {
            world.method_8652(POS, stop.method_9564(), 3);
        }
        Example.use(world, user, POS);
    }

    private static int count(class_3222 player, class_1792 item) {
        // A null item counts every stack the player holds.
        return player.items().stream().filter(stack -> item == null || stack.getItem() == item).mapToInt(class_1799::getCount).sum();
    }

    /** Uses a new stop of this kind with every roll 0, and returns the bounds the rolls were asked for. */
    private List<Integer> useWithRollsOfZero(PokeStopBlock stop) {
        List<Integer> bounds = new ArrayList<>();
        // Every roll returns 0 and each bound is kept in order, so getFirst() gives the bound of
        // the first roll.
        world.random = bound -> {
            bounds.add(bound);
            return 0;
        };
        // Placed anew on every call, so one player can try several kinds in a row without the
        // daily lock from the previous call.
        world.method_8652(POS, stop.method_9564(), 3);
        Example.use(world, player, POS);
        return bounds;
    }

    @Test
    void aPlayerGetsLootOnceADay() {
        bindTags(new class_1792[] {pokeBall, greatBall});
        world.random = class_5819.seeded(1);
        use(player, ModBlocks.POKESTOP);
        // A successful use gives five items, whatever the seeded rolls pick.
        assertEquals(5, count(player, null));
        assertEquals(class_2561.method_43471("block.telletix_pokestops.pokestop.success"), player.messages.getLast());

        // A second use on the same day gives nothing, shows the locked message and logs a sound at
        // the stop.
        use(player, ModBlocks.POKESTOP);
        assertEquals(5, count(player, null));
        assertEquals(class_2561.method_43471("block.telletix_pokestops.pokestop.locked"), player.messages.getLast());
        assertEquals("sound field_15008 at (0, 64, 0)", world.events.getLast());

        // The lock is per player: another player on the same day still gets five items.
        class_3222 other = new class_3222(world, UUID.randomUUID());
        use(other, ModBlocks.POKESTOP);
        assertEquals(5, count(other, null));
        // 24,000 ticks is one Minecraft day, so the first player is let in again and reaches ten
        // items.
        world.timeOfDay = 24_000;
        use(player, ModBlocks.POKESTOP);
        assertEquals(10, count(player, null));
    }

    @Test
    void netherAndEndStopsWeightThePoolTheirOwnWay() {
        // The weights below use integer division, so 22 / 4 is 5, 22 / 5 is 4 and 14 / 5 is 2; the
        // three pools total 88, 247 and 82.
        bindTags(new class_1792[] {pokeBall, greatBall, ultraBall}, burnHeal);
        // poke_ball 22, great_ball 14, ultra_ball 8, burn_heal 22, charcoal 22
        assertEquals(22 + 14 + 8 + 22 + 22, useWithRollsOfZero(ModBlocks.POKESTOP).getFirst());
        // poke_ball 22 / 4, great_ball 14 * 3, ultra_ball 8 * 3, burn_heal and charcoal 22 * 4 as fire items
        assertEquals(5 + 42 + 24 + 88 + 88, useWithRollsOfZero(ModBlocks.NETHER_POKESTOP).getFirst());
        // poke_ball 22 / 5, great_ball 14 / 5, ultra_ball 8 * 4, burn_heal 22, charcoal 22
        assertEquals(4 + 2 + 32 + 22 + 22, useWithRollsOfZero(ModBlocks.END_POKESTOP).getFirst());
        // A roll of 0 wins every egg roll, but Paradox eggs come only from the Nether and Ultra Beast eggs only from the End.
        assertEquals(3, count(player, ModItems.POKE_EGG));
        assertEquals(1, count(player, ModItems.PARADOX_EGG));
        assertEquals(1, count(player, ModItems.ULTRA_BEAST_EGG));
    }

    @Test
    void whenEveryTagIsEmptyTheFallbackListIsThePool() {
        // Both tags are bound empty, so the stop falls back to its list of ids.
        bindTags(new class_1792[0]);
        // poke_ball, great_ball, ultra_ball, burn_heal, charcoal and potion: the registered ids of the list
        assertEquals(22 + 14 + 8 + 22 + 22 + 22, useWithRollsOfZero(ModBlocks.POKESTOP).getFirst());
        // Rolls of 0 pick the first entry, poke_ball, for all five items.
        assertEquals(5, count(player, pokeBall));
    }

    @Test
    void lootThatDoesNotFitIsDropped() {
        bindTags(new class_1792[] {pokeBall});
        // Each of the 36 inventory slots gets a full stack, leaving no room for loot.
        for (int i = 0; i < player.inventory.length; i++) {
            player.inventory[i] = new class_1799(class_1802.field_8529, 64);
        }
        world.random = bound -> bound - 1; // the last pool entry, and no eggs
        use(player, ModBlocks.POKESTOP);
        // The inventory keeps exactly its 36 full stacks, and all five loot items are dropped
        // instead.
        assertEquals(36 * 64, count(player, class_1802.field_8529));
        assertEquals(5, player.dropped.stream().mapToInt(class_1799::getCount).sum());
    }

    @Test
    void goldenStopsGiveBooksOfAnAllowedEnchantmentAndCoins() {
        class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
        class_1887 curse = class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", "binding_curse"), new class_1887(1, 1));
        class_1887 sharpness = class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", "sharpness"), new class_1887(2, 4));
        enchantments.bind(class_9636.field_51551, curse);
        // Two books (the rare slot, the only allowed enchantment, levels 2 + 2 and 2 + 0), then three coin rolls.
        int[] rolls = {126, 0, 2, 126, 0, 0, 100, 100, 100};
        List<Integer> bounds = new ArrayList<>();
        world.random = bound -> {
            bounds.add(bound);
            return rolls[bounds.size() - 1];
        };
        use(player, ModBlocks.GOLDEN_POKE_STOP);

        // With the curse in the excluded tag, one enchantment is left, which is why the second
        // roll's bound is 1. The third roll's bound of 3 covers levels 2 to 4, so rolls of 2 and 0
        // give levels 4 and 2.
        assertEquals(List.of(130, 1, 3, 130, 1, 3, 130, 130, 130), bounds);
        List<Integer> levels = new ArrayList<>();
        for (class_1799 book : player.items().subList(0, 2)) {
            assertEquals(class_1802.field_8598, book.getItem());
            Map<class_6880<class_1887>, Integer> stored = book.method_57825(class_9334.field_49643, class_9304.field_49385).levels();
            assertEquals(sharpness, stored.keySet().iterator().next().comp_349());
            levels.add(stored.get(stored.keySet().iterator().next()));
        }
        assertEquals(List.of(4, 2), levels);
        // No coin item is registered, so coins are gold nuggets.
        assertEquals(30, count(player, class_1802.field_8397));
    }

    @Test
    void aReloadedStopStillRefusesTodaysPlayers() {
        UUID used = UUID.randomUUID();
        UUID other = UUID.randomUUID();
        PokeStopBlockEntity saved = new PokeStopBlockEntity(POS, ModBlocks.POKESTOP.method_9564());
        // tryUse takes a player and a day number, and answers true the first time that player uses
        // the stop on that day.
        assertTrue(saved.tryUse(used, 3));
        class_2487 nbt = new class_2487();
        saved.method_11007(nbt, null);

        PokeStopBlockEntity loaded = new PokeStopBlockEntity(POS, ModBlocks.POKESTOP.method_9564());
        // Before loading, the new entity records a use by the other player on the same day.
        assertTrue(loaded.tryUse(other, 3));
        loaded.method_11014(nbt, null);
        assertFalse(loaded.tryUse(used, 3));
        assertTrue(loaded.tryUse(other, 3)); // loading replaced what the entity had
        // Day 4 is a new day, so the saved player is let in again.
        assertTrue(loaded.tryUse(used, 4));
    }
}
