/*
 * Checks that each menu button opens its screen and that back from the menu returns to Start.
 */
package alvotro.callforwarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appnext.ads.interstitial.Interstitial;

import org.junit.Test;

public class MenuTest extends ScreenTestBase {
    @Test
    public void buttonsOpenTheirScreensThenTheInterstitial() throws Exception {
        Interstitial.fill = true;
        ForwardHow_SelectActivity select = selectScreen();
        // The interstitial loaded while open idled the looper; the first tap is expected to show
        // it, which clears the flag.
        assertTrue(select.interstitialAd.isAdLoaded());
        assertTrue(tap(select, R.id.forward_start_service) instanceof ForwardHow_ActiveService);
        assertFalse(select.interstitialAd.isAdLoaded());
        assertTrue(tap(select, R.id.forward_stop_service) instanceof ForwardHow_StopService);
        // Later taps still open their screens after the ad has been used.
        assertTrue(tap(select, R.id.forward_stop_service_instant) instanceof ForwardHow_StopServiceInstant);
        assertTrue(tap(select, R.id.forward_help) instanceof ForwardHow_Help);
    }

    @Test
    public void backOpensStartAndFinishesTheMenu() throws Exception {
        ForwardHow_SelectActivity select = selectScreen();
        select.onBackPressed();
        assertTrue(next(select) instanceof ForwardHow_StartActivity);
        assertTrue(select.isFinishing());
    }
}
