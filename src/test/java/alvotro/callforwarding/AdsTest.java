/*
 * Opens the Select menu and the four screens it leads to, then checks each screen's ad views in
 * three cases: no fill, a filled ad and no network; it also checks that back releases the ad.
 * Banner and native layouts use different view ids, so each lookup tries the banner id first and
 * falls back to the native id.
 */
package alvotro.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.StandInAd;

import java.util.List;

import org.junit.Test;

public class AdsTest extends ScreenTestBase {
    /** Select and the four screens that it opens, each with its ad answered. */
    private static List<Activity> adScreens() throws Exception {
        ForwardHow_SelectActivity select = selectScreen();
        // All four taps use the same Select instance, each taking the next started intent. open
        // idles the looper, so every ad has answered before the list is returned.
        return List.of(select, tap(select, R.id.forward_start_service), tap(select, R.id.forward_stop_service),
                tap(select, R.id.forward_stop_service_instant), tap(select, R.id.forward_help));
    }

    private static View view(Activity screen, int bannerId, int nativeId) {
        View view = screen.findViewById(bannerId);
        return view != null ? view : screen.findViewById(nativeId);
    }

    private static View area(Activity screen) {
        return view(screen, R.id.relative_native_banner, R.id.exit);
    }

    private static View container(Activity screen) {
        return view(screen, R.id.native_banner_ad_container_sipguide1, R.id.forward_native_ad_container);
    }

    @Test
    public void noFillHidesTheAdArea() throws Exception {
        // Fill is off by default, so every load answers an error and the area is expected to be
        // hidden; the screen's toString names the screen that fails.
        for (Activity screen : adScreens()) {
            assertEquals(screen.toString(), View.GONE, area(screen).getVisibility());
        }
    }

    @Test
    public void loadedAdHidesLoadingAndIsRegistered() throws Exception {
        StandInAd.fill = true;
        for (Activity screen : adScreens()) {
            assertEquals(View.VISIBLE, area(screen).getVisibility());
            assertEquals(View.GONE, view(screen, R.id.text_ads, R.id.ads_loading).getVisibility());
            View progress = screen.findViewById(R.id.progreesBar);
            // Only banner screens have a progress bar, so a missing one passes.
            assertTrue(progress == null || progress.getVisibility() == View.GONE);
            assertTrue(screen.toString(), container(screen).hasOnClickListeners());
        }
    }

    @Test
    public void offlineHidesTheAreaAndMakesNoAd() throws Exception {
        offline();
        List<Activity> screens = adScreens();
        for (Activity screen : screens) {
            assertEquals(View.GONE, area(screen).getVisibility());
        }
        // Offline, no ad object is expected at all; only the Select and start-service screens are
        // checked for this.
        assertNull(((ForwardHow_SelectActivity) screens.get(0)).nativeAd);
        assertNull(((ForwardHow_ActiveService) screens.get(1)).nativeBannerAd);
    }

    @Test
    public void backReleasesTheScreensAds() throws Exception {
        StandInAd.fill = true;
        ForwardHow_ActiveService screen = tap(selectScreen(), R.id.forward_start_service);
        assertTrue(container(screen).hasOnClickListeners());
        screen.onBackPressed();
        // Release shows as the container losing the click listener it had while the ad was
        // registered.
        assertFalse(container(screen).hasOnClickListeners());
    }
}
