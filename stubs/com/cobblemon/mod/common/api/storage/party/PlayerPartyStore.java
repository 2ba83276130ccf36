package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.api.storage.PokemonStore;

/** Stand-in for Cobblemon's PlayerPartyStore: the six Pokemon a player carries. */
public class PlayerPartyStore extends PokemonStore {
    public PlayerPartyStore() {
        super(6);
    }
}
