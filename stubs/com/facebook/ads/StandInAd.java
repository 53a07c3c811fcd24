package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's ad loading. No ad server can be reached here, so a load
 * answers no fill through the listener on the main thread, unless a test sets {@link #fill}.
 */
public abstract class StandInAd<L extends AdListener> implements Ad {
    /** Only tests set it: loads then succeed. */
    public static boolean fill;

    protected L listener;
    protected boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = fill;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
