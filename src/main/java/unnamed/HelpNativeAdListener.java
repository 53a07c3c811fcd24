/*
 * Uses the exit view as the area hidden on error and the loading text as the only view hidden on
 * load.
 */
package unnamed;

import alvotro.callforwarding.ForwardHow_Help;

/**
 * Native ad listener of ForwardHow_Help.
 */
public class HelpNativeAdListener extends AdViewsListener {
    public HelpNativeAdListener(ForwardHow_Help screen) {
        super(screen.nativeAd, screen.exit, screen.adContainer, screen.adsLoadingText);
    }
}
