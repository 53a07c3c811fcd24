/*
 * Opens the launcher activity and follows the app from screen to screen, building each next
 * activity from the intent the previous one started. Every step idles the main looper, so ad
 * callbacks posted during creation have answered before a test looks.
 */
package alvotro.callforwarding;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.StandInAd;

import java.util.ArrayList;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher activity and follows it from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    @After
    public void noFill() {
        // Both flags are static; resetting them keeps one test's fill from making later tests'
        // loads succeed.
        StandInAd.fill = false;
        Interstitial.fill = false;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        // A null active network is what the app's online check is expected to treat as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name a component; a null intent, as when a click started nothing, throws
        // here.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs only tasks due now, such as ad answers, and not delayed ones such as the splash's
        // 6000 ms start.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Activity launch() throws Exception {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The Start screen, as the splash opens it. */
    static ForwardHow_StartActivity startScreen() throws Exception {
        Activity splash = launch();
        ShadowLooper.idleMainLooper(6000, MILLISECONDS);
        return next(splash);
    }

    /** Taps the view and gives the intent it starts, if any. */
    static Intent click(Activity from, int id) {
        from.findViewById(id).performClick();
        // Each call removes the intent it returns from the queue, so repeated clicks on one screen
        // give their intents in order; the result is null if the click started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, int id) throws Exception {
        return open(click(from, id));
    }

    static <T extends Activity> T next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    static ForwardHow_SelectActivity selectScreen() throws Exception {
        return tap(startScreen(), R.id.start);
    }

    /** Taps the button that shows the text. */
    static void press(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // A view matches when its text contains the given words, ignoring case, and the first
        // match is clicked; no match throws.
        views.get(0).performClick();
    }
}
