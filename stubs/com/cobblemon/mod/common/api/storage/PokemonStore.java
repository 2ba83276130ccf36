package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Cobblemon's PokemonStore: Pokemon up to a fixed capacity. */
public abstract class PokemonStore {
    private final List<Pokemon> pokemon = new ArrayList<>();
    private final int capacity;

    protected PokemonStore(int capacity) {
        this.capacity = capacity;
    }

    /** False when the store is full. */
    public boolean add(Pokemon added) {
        return pokemon.size() < capacity && pokemon.add(added);
    }

    public List<Pokemon> getPokemon() {
        return Collections.unmodifiableList(pokemon);
    }
}
