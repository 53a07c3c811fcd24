package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's NativeBannerAd; see {@link StandInAd}. */
public class NativeBannerAd extends NativeAdBase {
    /**
     * Both arguments are ignored, unlike the SDK's.
     */
    public NativeBannerAd(Context context, String placementId) {
    }
}
