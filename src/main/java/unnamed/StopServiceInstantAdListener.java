/*
 * Uses the same mapping as the other banner screens: on error the banner container hides, on load
 * the progress bar and the loading text hide, and the ad goes to AdCleaner.
 */
package unnamed;

import alvotro.callforwarding.ForwardHow_StopServiceInstant;

/**
 * Native ad listener of ForwardHow_StopServiceInstant.
 */
public class StopServiceInstantAdListener extends AdViewsListener {
    public StopServiceInstantAdListener(ForwardHow_StopServiceInstant screen) {
        super(screen.nativeBannerAd, screen.nativeBannerContainer, screen.adContainer, screen.progressBar, screen.adsLoadingText);
    }
}
