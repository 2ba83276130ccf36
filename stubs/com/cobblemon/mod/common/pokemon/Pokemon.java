/*
 * Only a species and a level, fixed when made.
 */
package com.cobblemon.mod.common.pokemon;

/** Stand-in for Cobblemon's Pokemon: a species at a level. */
public class Pokemon {
    private final Species species;
    private final int level;

    public Pokemon(Species species, int level) {
        this.species = species;
        this.level = level;
    }

    public Species getSpecies() {
        return species;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return species.getName() + " (level " + level + ")";
    }
}
