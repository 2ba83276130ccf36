/*
 * A block that owns a PokeStopBlockEntity and hands out loot when used on the server. A
 * right-click reads the in-game day from world time and asks the block entity whether this player
 * may use the stop. A locked player gets a message and a click sound. Otherwise it passes the
 * block's Kind to PokeStopLoot.dispense, then plays particles and a sound and shows a success
 * message.
 */
package com.telletix.pokestops.block;

import com.telletix.pokestops.loot.PokeStopLoot;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class PokeStopBlock extends class_2237 {

    /**
     * Built from the one-argument constructor, so any block decoded through this codec gets
     * Kind.OVERWORLD.
     */
    public static final MapCodec<PokeStopBlock> CODEC = method_54094(PokeStopBlock::new);

    /**
     * The kind selects the loot table passed to PokeStopLoot.dispense and the particle type shown
     * on success.
     */
    public enum Kind {
        OVERWORLD,
        NETHER,
        END,
        GOLDEN
    }

    private final Kind kind;

    public PokeStopBlock(class_4970.class_2251 properties) {
        this(properties, Kind.OVERWORLD);
    }

    public PokeStopBlock(class_4970.class_2251 properties, Kind kind) {
        super(properties);
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Returns the model render shape, because the entity-block base class otherwise renders
        // the block as invisible.
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PokeStopBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hitResult) {
        // On the client it only reports success, and all state changes and rewards happen on the
        // server.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        class_2586 blockEntity = level.method_8321(pos);
        // If the block entity is missing or of another type, or the player or level is not
        // server-side, the click is consumed with no effect.
        if (!(blockEntity instanceof PokeStopBlockEntity pokeStop)
                || !(player instanceof class_3222 serverPlayer)
                || !(level instanceof class_3218 serverLevel)) {
            return class_1269.field_21466;
        }

        // Day index from world time at 24000 ticks per day, e.g. a time of 50,000 gives day 2.
        long day = serverLevel.method_8532() / 24_000L;
        // tryUse records the use when it succeeds, so a second click on the same day by the same
        // player lands here and gets no loot.
        if (!pokeStop.tryUse(serverPlayer.method_5667(), day)) {
            serverPlayer.method_7353(class_2561.method_43471("block.telletix_pokestops.pokestop.locked"), true);
            serverLevel.method_8396(null, pos, class_3417.field_15008, class_3419.field_15245, 0.7f, 1.1f);
            return class_1269.field_21466;
        }

        PokeStopLoot.dispense(serverPlayer, serverLevel, kind);
        class_2394 particle = switch (kind) {
            case OVERWORLD -> class_2398.field_11207;
            case NETHER -> class_2398.field_11240;
            case END -> class_2398.field_23190;
            case GOLDEN -> class_2398.field_29642;
        };
        // Sixteen particles centered on the block's x and z at 1.15 above its base, spread
        // 0.28/0.2/0.28 with speed 0.04.
        serverLevel.method_14199(particle, pos.method_10263() + 0.5, pos.method_10264() + 1.15,
                pos.method_10260() + 0.5, 16, 0.28, 0.2, 0.28, 0.04);
        serverLevel.method_8396(null, pos, class_3417.field_14627, class_3419.field_15245, 0.9f, 1.2f);
        serverPlayer.method_7353(class_2561.method_43471("block.telletix_pokestops.pokestop.success"), true);
        return class_1269.field_21466;
    }
}
