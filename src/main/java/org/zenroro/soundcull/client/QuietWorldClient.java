package org.zenroro.soundcull.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Radii are stored squared so they compare directly to squared distances without a square root,
 * e.g. 128 * 128 = 16384.
 */
public class QuietWorldClient implements ClientModInitializer {

    // Let's target 128 blocks away
    public static final double WITHER_RADIUS_SQ = 128.0 * 128.0;
    // 256 blocks away for the dragon
    public static final double DRAGON_RADIUS_SQ = 256.0 * 256.0;

    @Override
    public void onInitializeClient() {
    }
}
