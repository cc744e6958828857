package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the ad SDK, which no registry serves: it loads no ad.
 */
public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
