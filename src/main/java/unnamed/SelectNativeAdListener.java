/*
 * As for Help, the exit view is the area hidden on error and the loading text is the single
 * loading view.
 */
package unnamed;

import alvotro.callforwarding.ForwardHow_SelectActivity;

/**
 * Native ad listener of ForwardHow_SelectActivity.
 */
public class SelectNativeAdListener extends AdViewsListener {
    public SelectNativeAdListener(ForwardHow_SelectActivity screen) {
        super(screen.nativeAd, screen.exit, screen.adContainer, screen.adsLoadingText);
    }
}
