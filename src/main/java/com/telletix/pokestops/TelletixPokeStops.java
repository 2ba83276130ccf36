/*
 * Mod entry point that, on initialization, runs the registration steps for blocks, block entities,
 * items and world features in that order, then logs a ready message. The static id helper builds
 * identifiers in this mod's namespace.
 */
package com.telletix.pokestops;

import com.telletix.pokestops.registry.ModBlockEntities;
import com.telletix.pokestops.registry.ModBlocks;
import com.telletix.pokestops.registry.ModFeatures;
import com.telletix.pokestops.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelletixPokeStops implements ModInitializer {
    /**
     * MOD_ID serves as both the logger name and the namespace that id puts in front of every path.
     */
    public static final String MOD_ID = "telletix_pokestops";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModBlockEntities.register();
        ModItems.register();
        ModFeatures.register();
        LOGGER.info("Telletix PokeStops ready");
    }

    /**
     * Puts path under MOD_ID, so id("pokestop") names telletix_pokestops:pokestop.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
