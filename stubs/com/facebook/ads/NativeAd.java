package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's NativeAd; see {@link StandInAd}. */
public class NativeAd extends NativeAdBase {
    /**
     * Both arguments are ignored, unlike the SDK's.
     */
    public NativeAd(Context context, String placementId) {
    }
}
