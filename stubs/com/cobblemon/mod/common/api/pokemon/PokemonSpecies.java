package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for Cobblemon's species registry, filled by load() as Cobblemon's species data would. */
public final class PokemonSpecies {
    private static final Map<class_2960, Species> SPECIES = new LinkedHashMap<>();

    private PokemonSpecies() {
    }

    public static List<Species> getImplemented() {
        return SPECIES.values().stream().filter(Species::getImplemented).toList();
    }

    public static Species getByIdentifier(class_2960 id) {
        return SPECIES.get(id);
    }

    /** The host's part: these species and no others, with their names in the language. */
    public static void load(Species... species) {
        SPECIES.clear();
        for (Species each : species) {
            SPECIES.put(each.getResourceIdentifier(), each);
            class_2561.LANGUAGE.put(each.getTranslatedName().key(), each.getName());
        }
    }
}
