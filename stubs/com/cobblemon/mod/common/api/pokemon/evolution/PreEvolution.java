package com.cobblemon.mod.common.api.pokemon.evolution;

import com.cobblemon.mod.common.pokemon.Species;

/** Stand-in for Cobblemon's PreEvolution: the species a Pokemon evolves from. */
public interface PreEvolution {
    Species getSpecies();
}
