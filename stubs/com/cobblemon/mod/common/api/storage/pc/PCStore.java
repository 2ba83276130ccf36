package com.cobblemon.mod.common.api.storage.pc;

import com.cobblemon.mod.common.api.storage.PokemonStore;

/** Stand-in for Cobblemon's PCStore: 30 boxes of 30 Pokemon. */
public class PCStore extends PokemonStore {
    public PCStore() {
        super(30 * 30);
    }
}
