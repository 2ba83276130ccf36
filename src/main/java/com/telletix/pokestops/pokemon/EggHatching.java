package com.telletix.pokestops.pokemon;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.api.storage.pc.PCStore;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.telletix.pokestops.item.PokeEggItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Hatches a Poke Egg: rolls a random Pokemon appropriate to the egg's type and
 * gives it to the player, using the Cobblemon data API.
 *
 * - NORMAL: a random implemented first-stage Pokemon. "First stage" means
 *   {@code getPreEvolution() == null}. Special species and Mega / Gmax / Primal /
 *   Totem forms are excluded via their labels.
 * - PSEUDO: species labelled "powerhouse"; the egg gives the first stage of
 *   their evolution line.
 * - LEGENDARY: legendary/mythical forms not otherwise classed as Paradox or Ultra Beast.
 * - PARADOX: the listed paradox species plus any with Cobblemon's Paradox label.
 * - ULTRA_BEAST: Ultra Beasts including Poipole/Naganadel, not Paradox Pokemon.
 */
public final class EggHatching {
    private static final String[] PARADOX_NAMES = {
            "great_tusk", "scream_tail", "brute_bonnet", "flutter_mane", "slither_wing",
            "sandy_shocks", "iron_treads", "iron_bundle", "iron_hands", "iron_jugulis",
            "iron_moth", "iron_thorns", "roaring_moon", "iron_valiant", "walking_wake",
            "iron_leaves", "gouging_fire", "raging_bolt", "iron_boulder", "iron_crown"
    };
    private static final String[] ULTRA_BEAST_NAMES = {
            "nihilego", "buzzwole", "pheromosa", "xurkitree", "celesteela", "kartana",
            "guzzlord", "poipole", "naganadel", "stakataka", "blacephalon"
    };

    private EggHatching() {
    }

    /** Hatches {@code type} for {@code player}. Returns false (with a message) if nothing could hatch. */
    public static boolean hatch(class_3222 player, PokeEggItem.Type type) {
        // The chosen pool is rebuilt by scanning every implemented species on each hatch.
        Species species = pickSpecies(type, player);
        if (species == null) {
            player.method_7353(class_2561.method_43471("item.telletix_pokestops.egg.no_species"), true);
            return false;
        }

        // Hatched Pokemon are always level 1.
        Pokemon pokemon = species.create(1);
        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(player);
        // The party is tried first, then the PC. Only if both refuse is the hatch reported as
        // failed, with nothing given.
        if (!party.add(pokemon)) {
            PCStore pc = Cobblemon.INSTANCE.getStorage().getPC(player);
            if (!pc.add(pokemon)) {
                player.method_7353(class_2561.method_43471("item.telletix_pokestops.egg.no_space"), true);
                return false;
            }
            player.method_7353(class_2561.method_43469("item.telletix_pokestops.egg.hatched_pc",
                    species.getTranslatedName()), false);
            return true;
        }

        player.method_7353(class_2561.method_43469("item.telletix_pokestops.egg.hatched",
                species.getTranslatedName()), false);
        return true;
    }

    private static Species pickSpecies(PokeEggItem.Type type, class_3222 player) {
        List<Species> pool = switch (type) {
            case NORMAL -> firstStagePool();
            case PSEUDO -> pseudoPool();
            case LEGENDARY -> legendaryPool();
            case PARADOX -> paradoxPool();
            case ULTRA_BEAST -> ultraBeastPool();
        };
        if (pool.isEmpty()) {
            return null;
        }
        // Every species in the pool is equally likely.
        return pool.get(player.method_59922().method_43048(pool.size()));
    }

    /** Base-form first-stage Pokemon: no pre-evolution, not legendary/mythical/Paradox/Ultra Beast/restricted/powerhouse, no mega/gmax/primal/totem forms. */
    private static List<Species> firstStagePool() {
        List<Species> pool = new ArrayList<>();
        for (Species species : PokemonSpecies.getImplemented()) {
            // hasLabel also checks every form, so a first-stage species with even one
            // Mega/Gmax/Primal/Totem-labelled form is left out entirely.
            if (!isFirstStage(species) || isSpecial(species)) {
                continue;
            }
            // Bases of "powerhouse" lines are kept out so they come only from PSEUDO eggs.
            if (hasLabel(species, "powerhouse")) {
                continue;
            }
            pool.add(species);
        }
        return pool;
    }

    /** First-stage base forms of the species labelled "powerhouse". */
    private static List<Species> pseudoPool() {
        // Several members of one line share a base, so the set keeps one entry each while
        // preserving scan order.
        LinkedHashSet<Species> pool = new LinkedHashSet<>();
        for (Species species : PokemonSpecies.getImplemented()) {
            if (hasLabel(species, "powerhouse")) {
                pool.add(getFirstStage(species));
            }
        }
        return new ArrayList<>(pool);
    }

    /** Legendary/mythical species, excluding form-locked ones and Paradox and Ultra Beast families. */
    private static List<Species> legendaryPool() {
        List<Species> pool = new ArrayList<>();
        for (Species species : PokemonSpecies.getImplemented()) {
            // As with NORMAL, a legendary with any form-locked form is dropped, and Paradox/Ultra
            // Beast labels send a species to those eggs instead.
            if ((hasLabel(species, "legendary") || hasLabel(species, "mythical"))
                    && !isFormLocked(species) && !hasLabel(species, "paradox") && !hasLabel(species, "ultra_beast")) {
                pool.add(species);
            }
        }
        return pool;
    }

    /** Ancient/future paradox Pokemon. */
    private static List<Species> paradoxPool() {
        LinkedHashSet<Species> pool = new LinkedHashSet<>();
        // Named entries skip only the mythical and Ultra Beast checks, so a listed species
        // labelled legendary still gets in. The label scan below excludes legendaries.
        for (String name : PARADOX_NAMES) {
            Species species = findSpecies(name);
            if (isUsable(species) && !hasLabel(species, "mythical") && !hasLabel(species, "ultra_beast")) {
                pool.add(species);
            }
        }
        // Add any other species labelled paradox that is not legendary, mythical,
        // an Ultra Beast or form-locked.
        for (Species species : PokemonSpecies.getImplemented()) {
            if (hasLabel(species, "paradox") && !hasLabel(species, "legendary") && !hasLabel(species, "mythical")
                    && !hasLabel(species, "ultra_beast") && !isFormLocked(species)) {
                pool.add(species);
            }
        }
        return new ArrayList<>(pool);
    }

    /** Ultra Beasts, including Poipole/Naganadel and excluding Paradox-labelled species. */
    private static List<Species> ultraBeastPool() {
        LinkedHashSet<Species> pool = new LinkedHashSet<>();
        // The named list comes first and the label scan second. The set drops species that turn up
        // both ways.
        for (String name : ULTRA_BEAST_NAMES) {
            Species species = findSpecies(name);
            if (isUsable(species) && !hasLabel(species, "paradox")) {
                pool.add(species);
            }
        }
        for (Species species : PokemonSpecies.getImplemented()) {
            if (hasLabel(species, "ultra_beast") && !hasLabel(species, "paradox") && !isFormLocked(species)) {
                pool.add(species);
            }
        }
        return new ArrayList<>(pool);
    }

    /** Finds a Cobblemon species by id, also trying the spelling without underscores. */
    private static Species findSpecies(String id) {
        // For example, "iron_treads" is also tried as "irontreads", and in the scan it is compared
        // against both the path and the Showdown id.
        String compact = id.replace("_", "");
        Species byId = PokemonSpecies.getByIdentifier(class_2960.method_60655("cobblemon", id));
        if (isUsable(byId)) {
            return byId;
        }
        Species byCompact = PokemonSpecies.getByIdentifier(class_2960.method_60655("cobblemon", compact));
        if (isUsable(byCompact)) {
            return byCompact;
        }
        for (Species species : PokemonSpecies.getImplemented()) {
            String path = species.getResourceIdentifier().method_12832();
            String showdown = species.showdownId().toLowerCase(Locale.ROOT);
            // A display name such as "Iron Treads" becomes "iron_treads" here.
            String name = species.getName().replace(" ", "_").toLowerCase(Locale.ROOT);
            if (path.equalsIgnoreCase(id) || path.equalsIgnoreCase(compact)
                    || showdown.equalsIgnoreCase(compact) || name.equalsIgnoreCase(id)) {
                return species;
            }
        }
        return null;
    }

    private static boolean isUsable(Species species) {
        return species != null && species.getImplemented();
    }

    /** No pre-evolution = a base stage. */
    private static boolean isFirstStage(Species species) {
        return species.getPreEvolution() == null;
    }

    /** Walks the pre-evolution chain back to the base-form species. */
    private static Species getFirstStage(Species species) {
        Species current = species;
        Set<Species> seen = new HashSet<>();
        // seen stops the walk if the chain loops. A pre-evolution without a species ends the walk
        // at the last stage that resolved.
        while (current.getPreEvolution() != null && seen.add(current)) {
            PreEvolution preEvolution = current.getPreEvolution();
            if (preEvolution.getSpecies() == null) {
                break;
            }
            current = preEvolution.getSpecies();
        }
        return current;
    }

    private static boolean isSpecial(Species species) {
        return hasLabel(species, "legendary") || hasLabel(species, "mythical")
                || hasLabel(species, "ultra_beast") || hasLabel(species, "paradox") || hasLabel(species, "restricted")
                || isFormLocked(species);
    }

    private static boolean isFormLocked(Species species) {
        return hasLabel(species, "mega") || hasLabel(species, "gmax")
                || hasLabel(species, "primal") || hasLabel(species, "totem");
    }

    private static boolean hasLabel(Species species, String label) {
        if (species.getLabels().contains(label)) {
            return true;
        }
        for (FormData form : species.getForms()) {
            if (form.getLabels().contains(label)) {
                return true;
            }
        }
        return false;
    }
}
