/*
 * Checks the Start screen: its button into the menu, the three external links when online, when
 * offline and without a store app, and the exit dialog on back.
 */
package alvotro.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartScreenTest extends ScreenTestBase {
    @Test
    public void startOpensTheMenuAndStaysBelowIt() throws Exception {
        ForwardHow_StartActivity start = startScreen();
        assertTrue(tap(start, R.id.start) instanceof ForwardHow_SelectActivity);
        assertFalse(start.isFinishing());
    }

    @Test
    public void linksOpenWhenOnline() throws Exception {
        ForwardHow_StartActivity start = startScreen();
        Intent more = click(start, R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());
        Intent rate = click(start, R.id.rate);
        assertEquals("market://details?id=alvotro.callforwarding", rate.getDataString());
        // The flags must be exactly these two, so the store opens in a new, cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, rate.getFlags());
        assertEquals("https://privacy-policy.example/", click(start, R.id.privacy).getDataString());
    }

    @Test
    public void rateWithoutAStoreAppSaysSo() throws Exception {
        ForwardHow_StartActivity start = startScreen();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no installed app can handle, so the rate click fails as it would with no store app.
        shadowOf((Application) app()).checkActivities(true);
        assertNull(click(start, R.id.rate));
        // The app is expected to catch that failure and show a toast instead of starting anything.
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOnlyToastOffline() throws Exception {
        ForwardHow_StartActivity start = startScreen();
        offline();
        for (int id : new int[] {R.id.more, R.id.rate, R.id.privacy}) {
            assertNull(click(start, id));
        }
        // One toast per click is expected; only the last one's text is checked.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        ForwardHow_StartActivity start = startScreen();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining must dismiss the dialog without finishing Start, so the second back raises a
        // new dialog.
        dialog.findViewById(R.id.box_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // getLatestDialog now gives the second dialog, whose yes button finishes Start.
        ShadowDialog.getLatestDialog().findViewById(R.id.box_yes).performClick();
        assertTrue(start.isFinishing());
    }
}
