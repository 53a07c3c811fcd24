/*
 * Reads the screen's fields when built, so the banner ad and views must already exist. The banner
 * container hides on error; the progress bar and the loading text hide on load.
 */
package unnamed;

import alvotro.callforwarding.ForwardHow_ActiveService;

/**
 * Native ad listener of ForwardHow_ActiveService.
 */
public class BannerAdListener extends AdViewsListener {
    public BannerAdListener(ForwardHow_ActiveService screen) {
        super(screen.nativeBannerAd, screen.nativeBannerContainer, screen.adContainer, screen.progressBar, screen.adsLoadingText);
    }
}
