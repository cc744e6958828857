package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the ad SDK, which no registry serves: it loads no ad.
 */
public interface TTRewardVideoAd {
}
