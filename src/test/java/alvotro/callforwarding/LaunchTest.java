/*
 * Checks the splash screen: how it sets up both ad SDKs, the 6000 ms delay before the Start
 * screen, and that back cancels that delay.
 */
package alvotro.callforwarding;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.facebook.ads.AdSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class LaunchTest extends ScreenTestBase {
    @Test
    public void splashOpensStartAfter6000msAndShowsTheInterstitial() throws Exception {
        Interstitial.fill = true;
        ForwardHow_Splash_Screen splash = (ForwardHow_Splash_Screen) launch();
        assertNotNull(shadowOf(splash).getContentView());
        assertTrue(AdSettings.TEST_DEVICES.contains(splash.getString(R.string.device_id)));
        assertSame(app(), Appnext.context);
        // open has idled the looper, so the posted interstitial load has already answered.
        assertTrue(splash.interstitialAd.isAdLoaded());

        // 5900 ms is just short of the delay; the next 100 ms reach 6000 and fire the start.
        ShadowLooper.idleMainLooper(5900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(ForwardHow_StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The interstitial is expected to be shown when Start opens, which leaves it reporting not
        // loaded.
        assertFalse(splash.interstitialAd.isAdLoaded());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashCancelsTheStartAndTheAd() {
        Interstitial.fill = true;
        // Built without open, so the looper has not yet run the posted load when back is pressed.
        ActivityController<ForwardHow_Splash_Screen> splash =
                Robolectric.buildActivity(ForwardHow_Splash_Screen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(6000, MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The load ran during the idle with fill on, but nothing showed the ad, so it stays
        // loaded.
        assertTrue(splash.get().interstitialAd.isAdLoaded());
    }
}
