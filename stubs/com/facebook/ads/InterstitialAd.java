package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's interstitial; see {@link StandInAd}. */
public class InterstitialAd extends StandInAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Shows a loaded ad once; an ad that has not loaded shows nothing. */
    public boolean show() {
        // Displays nothing, unlike the SDK's full-screen ad.
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
