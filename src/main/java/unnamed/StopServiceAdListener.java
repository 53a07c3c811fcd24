/*
 * Reads the stop screen's ad and views when built, so they must be set first. The banner container
 * hides on error; the progress bar and the loading text hide on load.
 */
package unnamed;

import alvotro.callforwarding.ForwardHow_StopService;

/**
 * Native ad listener of ForwardHow_StopService.
 */
public class StopServiceAdListener extends AdViewsListener {
    public StopServiceAdListener(ForwardHow_StopService screen) {
        super(screen.nativeBannerAd, screen.nativeBannerContainer, screen.adContainer, screen.progressBar, screen.adsLoadingText);
    }
}
