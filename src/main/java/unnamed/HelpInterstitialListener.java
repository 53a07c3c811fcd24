/*
 * Accepts the Help screen but keeps no reference to it, and every callback has an empty body, so
 * loads, errors and clicks change no state here.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import alvotro.callforwarding.ForwardHow_Help;

/**
 * Listener of the Help screen's interstitial. Help asks isAdLoaded() on back, so neither answer
 * needs handling here.
 */
public class HelpInterstitialListener implements InterstitialAdListener {
    public HelpInterstitialListener(ForwardHow_Help screen) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
