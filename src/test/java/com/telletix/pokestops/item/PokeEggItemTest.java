/*
 * Checks Poke Eggs that count up in a player's inventory and hatch through EggHatching once their
 * type's tick total is reached. Species come from PokemonSpecies.load, which replaces the host's
 * species list on each call, and hatched Pokemon are read from the host's party and PC stores.
 * Scripted rolls let pool() hatch every index of a type's pool in turn, so the tests can compare
 * each egg type's pool by name.
 */
package com.telletix.pokestops.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.storage.PokemonStore;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.telletix.pokestops.pokemon.EggHatching;
import com.telletix.pokestops.registry.ModItems;

import example.Example;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PokeEggItemTest {
    private static final Species BULBASAUR = new Species("Bulbasaur", true, null, Set.of());

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, UUID.randomUUID());

    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    private class_1799 give(PokeEggItem egg) {
        class_1799 stack = new class_1799(egg);
        player.method_7270(stack);
        // The egg is expected in slot 0, so callers start with that slot empty.
        return player.inventory[0];
    }

    private static void setHatchTicks(class_1799 egg, int ticks) {
        // HatchTicks counts the ticks already spent: an egg set to its type's total minus 1
        // hatches on the next tick.
        class_9279.method_57452(class_9334.field_49628, egg, nbt -> nbt.method_10569("HatchTicks", ticks));
    }

    private static int hatchTicks(class_1799 egg) {
        // An egg with no stored data reads as 0.
        return egg.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550("HatchTicks");
    }

    private static void fill(PokemonStore store) {
        // Adds level 5 Bulbasaurs until add() refuses, filling a party or a PC.
        while (store.add(BULBASAUR.create(5))) {
            // until it refuses
        }
    }

    /** Every species an egg of this type can hatch, found by hatching it with each roll in turn. */
    private List<String> pool(PokeEggItem.Type type) {
        class_3222 trainer = new class_3222(world, UUID.randomUUID());
        int[] size = {0};
        int[] roll = {0};
        // Each roll records the bound it was asked with and returns the current index.
        world.random = bound -> {
            size[0] = bound;
            return roll[0];
        };
        // The do-while hatches once before the bound is known, then once for each further index,
        // so a pool of two hatches two species in pool order. The new trainer's party starts empty
        // and holds six, enough for these pools.
        do {
            EggHatching.hatch(trainer, type);
        } while (++roll[0] < size[0]);
        return Cobblemon.INSTANCE.getStorage().getParty(trainer).getPokemon().stream().map(p -> p.getSpecies().getName()).toList();
    }

    @Test
    void anEggHatchesIntoAFirstStageAtItsTime() {
        // Ivysaur evolves from Bulbasaur, so only Bulbasaur can hatch from a normal egg here.
        PokemonSpecies.load(BULBASAUR, new Species("Ivysaur", true, BULBASAUR, Set.of()));
        give(ModItems.POKE_EGG);
        // A fresh egg ticks hatchTicks - 1 times and is still held; the next tick hatches it.
        for (int tick = 1; tick < PokeEggItem.Type.NORMAL.hatchTicks; tick++) {
            player.tickInventory();
        }
        assertEquals(1, player.items().size());
        player.tickInventory();

        Pokemon hatched = Cobblemon.INSTANCE.getStorage().getParty(player).getPokemon().getFirst();
        assertSame(BULBASAUR, hatched.getSpecies());
        assertEquals(1, hatched.getLevel());
        assertTrue(player.items().isEmpty());
        assertEquals(class_2561.method_43469("item.telletix_pokestops.egg.hatched", BULBASAUR.getTranslatedName()), player.messages.getLast());
    }

    @Test
    void eachEggDrawsFromItsOwnPool() {
        Species larvitar = new Species("Larvitar", true, null, Set.of());
        Species pupitar = new Species("Pupitar", true, larvitar, Set.of());
        // Pupitar and Tyranitar evolve from another species, Poipole is not implemented, and
        // Meowth and Mewtwo carry gmax and mega forms; none of them appears below. Larvitar comes
        // in as the first stage of the powerhouse-labelled Tyranitar, and Mew through its mythical
        // label.
        PokemonSpecies.load(larvitar, pupitar,
                new Species("Tyranitar", true, pupitar, Set.of("powerhouse")),
                new Species("Meowth", true, null, Set.of(), new FormData("Gigantamax", "gmax")),
                new Species("Mewtwo", true, null, Set.of("legendary"), new FormData("Mega X", "mega")),
                new Species("Mew", true, null, Set.of("mythical")),
                new Species("Great Tusk", true, null, Set.of()),
                new Species("Koraidon", true, null, Set.of("paradox")),
                new Species("Nihilego", true, null, Set.of("ultra_beast")),
                new Species("Poipole", false, null, Set.of()));

        assertEquals(List.of("Larvitar", "Great Tusk"), pool(PokeEggItem.Type.NORMAL));
        assertEquals(List.of("Larvitar"), pool(PokeEggItem.Type.PSEUDO));
        assertEquals(List.of("Mew"), pool(PokeEggItem.Type.LEGENDARY));
        // great_tusk is registered as cobblemon:greattusk
        assertEquals(List.of("Great Tusk", "Koraidon"), pool(PokeEggItem.Type.PARADOX));
        assertEquals(List.of("Nihilego"), pool(PokeEggItem.Type.ULTRA_BEAST));
    }

    @Test
    void aFullPartySendsTheHatchlingToThePc() {
        PokemonSpecies.load(BULBASAUR);
        fill(Cobblemon.INSTANCE.getStorage().getParty(player));
        // With the party full the hatch still succeeds, landing in the PC with its own message.
        assertTrue(EggHatching.hatch(player, PokeEggItem.Type.NORMAL));
        assertSame(BULBASAUR, Cobblemon.INSTANCE.getStorage().getPC(player).getPokemon().getFirst().getSpecies());
        assertEquals("item.telletix_pokestops.egg.hatched_pc", player.messages.getLast().key());
    }

    /** Gives an egg one tick short of hatching, ticks it, and returns it. */
    private class_1799 tickEggAtItsTime(PokeEggItem egg, PokeEggItem.Type type) {
        class_1799 stack = give(egg);
        setHatchTicks(stack, type.hatchTicks - 1);
        player.tickInventory();
        return stack;
    }

    @Test
    void anEggThatCannotHatchStaysAndTriesAgainTwentyTicksLater() {
        PokemonSpecies.load(BULBASAUR);
        fill(Cobblemon.INSTANCE.getStorage().getParty(player));
        fill(Cobblemon.INSTANCE.getStorage().getPC(player));
        class_1799 egg = tickEggAtItsTime(ModItems.POKE_EGG, PokeEggItem.Type.NORMAL);
        // With no room anywhere the egg stays as a single item, and its counter is set 20 ticks
        // back so the hatch is tried again 20 ticks later.
        assertEquals(class_2561.method_43471("item.telletix_pokestops.egg.no_space"), player.messages.getLast());
        assertEquals(1, egg.getCount());
        assertEquals(PokeEggItem.Type.NORMAL.hatchTicks - 20, hatchTicks(egg));

        // Loading no species empties the list, so the next egg fails for lack of a species.
        PokemonSpecies.load();
        // Clears slot 0 so give() puts the paradox egg there.
        player.inventory[0] = null;
        egg = tickEggAtItsTime(ModItems.PARADOX_EGG, PokeEggItem.Type.PARADOX);
        assertEquals(class_2561.method_43471("item.telletix_pokestops.egg.no_species"), player.messages.getLast());
        assertEquals(1, egg.getCount());
        assertEquals(PokeEggItem.Type.PARADOX.hatchTicks - 20, hatchTicks(egg));
    }

    @Test
    void theTooltipShowsDaysAndHoursFromADayUpAndMinutesBelow() {
        class_1799 egg = new class_1799(ModItems.POKE_EGG);
        List<class_2561> tooltip = new ArrayList<>();
        ModItems.POKE_EGG.method_7851(egg, null, tooltip, null);
        // A new egg has no HatchTicks and shows its whole 48,000 ticks, at 24,000 ticks a day, as
        // 2 days and 0 hours under its description.
        assertEquals(List.of(
                class_2561.method_43471("item.telletix_pokestops.poke_egg.desc").method_27692(class_124.field_1080),
                class_2561.method_43469("item.telletix_pokestops.egg.hatching_days", 2, 0).method_27692(class_124.field_1075)), tooltip);

        // With 1,250 ticks left, which is under a day, another key applies; at 20 ticks a second
        // that is 62.5 seconds, shown as 1 and "02".
        setHatchTicks(egg, PokeEggItem.Type.NORMAL.hatchTicks - 1_250);
        tooltip.clear();
        ModItems.POKE_EGG.method_7851(egg, null, tooltip, null);
        assertEquals(class_2561.method_43469("item.telletix_pokestops.egg.hatching", 1, "02").method_27692(class_124.field_1075), tooltip.getLast());
    }
}
