package com.facebook.ads;

import android.view.View;

/** Stand-in for Facebook Audience Network's native ads: a loaded ad takes the clicks of its view. */
public abstract class NativeAdBase extends StandInAd<NativeAdListener> {
    private View view;

    public void registerViewForInteraction(View view) {
        this.view = view;
        // Only forwards clicks; the SDK also logs impressions.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (view != null) {
            view.setOnClickListener(null);
        }
    }
}
