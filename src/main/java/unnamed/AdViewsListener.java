/*
 * Binds one native ad to a screen's views. The constructor hands the ad to AdCleaner at once, so
 * the next clear releases it even if it never loads. A successful load then hides every loading
 * view and registers the ad on its container, while an error hides only the outer ad area.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import alvotro.callforwarding.AdCleaner;

/**
 * Shows a screen's native ad in the screen's views: once loaded, the loading views hide and the ad
 * is registered on its container; when it fails, the whole ad area hides. The ad is handed to
 * AdCleaner, so leaving the screen releases it.
 */
public class AdViewsListener implements NativeAdListener {
    private final NativeAdBase nativeAd;
    private final View adArea;
    private final View adContainer;
    private final View[] loadingViews;

    public AdViewsListener(NativeAdBase nativeAd, View adArea, View adContainer, View... loadingViews) {
        this.nativeAd = nativeAd;
        this.adArea = adArea;
        this.adContainer = adContainer;
        this.loadingViews = loadingViews;
        AdCleaner.add(nativeAd);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        for (View view : loadingViews) {
            view.setVisibility(View.GONE);
        }
        // Uses the ad given to the constructor, not the callback's argument.
        nativeAd.registerViewForInteraction(adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adArea.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
