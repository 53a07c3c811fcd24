/*
 * Checks the dial intents sent by the start and stop screens, the length check on the phone
 * number, and that back on these screens returns to the menu.
 */
package alvotro.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DialTest extends ScreenTestBase {
    private static String dialed(Activity screen, String button) {
        press(screen, button);
        // Takes the intent the button started; if the button started nothing, this is null and the
        // next line throws.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void activateDialsTheCodeForTenCharacters() throws Exception {
        ForwardHow_ActiveService screen = tap(selectScreen(), R.id.forward_start_service);
        screen.edPhone.setText("0123456789");
        // The '#' of the code reaches the uri percent-encoded as %23.
        assertEquals("tel:**21*0123456789%23", dialed(screen, "Activate forwarding"));
    }

    @Test
    public void activateRefusesAnyOtherLength() throws Exception {
        ForwardHow_ActiveService screen = tap(selectScreen(), R.id.forward_start_service);
        // Five digits fail the length check, so only a toast is expected.
        screen.edPhone.setText("12345");
        press(screen, "Activate forwarding");
        assertEquals("Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void stopScreensDialTheirCodes() throws Exception {
        ForwardHow_SelectActivity select = selectScreen();
        // Both stop screens come from the same Select instance, each tap taking the next started
        // intent.
        assertEquals("tel:%23%2321%23", dialed(tap(select, R.id.forward_stop_service), "Stop forwarding"));
        assertEquals("tel:%2321%23", dialed(tap(select, R.id.forward_stop_service_instant), "Stop instantly"));
    }

    @Test
    public void backOpensTheMenuAndFinishes() throws Exception {
        ForwardHow_SelectActivity select = selectScreen();
        for (int id : new int[] {R.id.forward_start_service, R.id.forward_stop_service, R.id.forward_stop_service_instant}) {
            Activity screen = tap(select, id);
            screen.onBackPressed();
            assertTrue(next(screen) instanceof ForwardHow_SelectActivity);
            // Unlike Help, these screens are expected to finish after opening the menu.
            assertTrue(screen.isFinishing());
        }
    }
}
