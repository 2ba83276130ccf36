/*
 * Client-side initializer whose onInitializeClient body is empty, so it sets nothing up on the
 * client.
 */
package com.telletix.pokestops.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TelletixPokeStopsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
