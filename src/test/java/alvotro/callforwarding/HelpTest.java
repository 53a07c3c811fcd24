/*
 * Checks the Help screen's text and what back does, with and without a loaded interstitial.
 */
package alvotro.callforwarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.ads.StandInAd;

import org.junit.Test;

public class HelpTest extends ScreenTestBase {
    @Test
    public void helpTellsTheCodesAndBackKeepsIt() throws Exception {
        ForwardHow_Help help = tap(selectScreen(), R.id.forward_help);
        String text = shadowOf(help.getWindow().getDecorView()).innerText();
        // The leading space keeps " #21#" from matching inside "##21#".
        assertTrue(text, text.contains("**21*number#") && text.contains("##21#") && text.contains(" #21#"));
        help.onBackPressed();
        assertTrue(next(help) instanceof ForwardHow_SelectActivity);
        // Help opens the menu on back but, unlike the other screens, is expected to stay
        // unfinished.
        assertFalse(help.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialOnceLoaded() throws Exception {
        StandInAd.fill = true;
        ForwardHow_Help help = tap(selectScreen(), R.id.forward_help);
        assertTrue(help.interstitialAd.isAdLoaded());
        help.onBackPressed();
        // After back the ad is expected to report not loaded, which is the sign that back showed
        // it.
        assertFalse(help.interstitialAd.isAdLoaded());
    }
}
