package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.api.storage.pc.PCStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/** Stand-in for Cobblemon's main object: here only its storage of each player's party and PC. */
public final class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();

    private final Storage storage = new Storage();

    private Cobblemon() {
    }

    public Storage getStorage() {
        return storage;
    }

    /** One party and one PC per player, made on first use. */
    public static final class Storage {
        private final Map<UUID, PlayerPartyStore> parties = new HashMap<>();
        private final Map<UUID, PCStore> pcs = new HashMap<>();

        public PlayerPartyStore getParty(class_3222 player) {
            return parties.computeIfAbsent(player.method_5667(), id -> new PlayerPartyStore());
        }

        public PCStore getPC(class_3222 player) {
            return pcs.computeIfAbsent(player.method_5667(), id -> new PCStore());
        }
    }
}
