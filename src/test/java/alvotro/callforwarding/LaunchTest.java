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
import org.robolectric.shadows.ShadowLooper;

public class LaunchTest extends ScreenTestBase {
    @Test
    public void splashOpensStartAfter6000msAndShowsTheInterstitial() throws Exception {
        Interstitial.fill = true;
        ForwardHow_Splash_Screen splash = (ForwardHow_Splash_Screen) launch();
        assertNotNull(shadowOf(splash).getContentView());
        assertTrue(AdSettings.TEST_DEVICES.contains(splash.getString(R.string.device_id)));
        assertSame(app(), Appnext.context);
        assertTrue(splash.interstitialAd.isAdLoaded());

        ShadowLooper.idleMainLooper(5900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(ForwardHow_StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.interstitialAd.isAdLoaded());
        assertTrue(splash.isFinishing());
    }
}
