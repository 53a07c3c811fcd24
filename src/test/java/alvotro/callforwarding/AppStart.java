/*
 * Follows the same launch path as the tests, through the splash delay, and prints the class name
 * and visible text of the screen that results; it asserts nothing, so it fails only if a step
 * throws.
 */
package alvotro.callforwarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

/** Starts the app as its user does and prints the screen that is up: mvn -q test -Dtest=AppStart */
public class AppStart extends ScreenTestBase {
    @Test
    public void start() throws Exception {
        Activity screen = startScreen();
        System.out.println("Screen up: " + screen.getClass().getSimpleName() + " | "
                + shadowOf(screen.getWindow().getDecorView()).innerText());
    }
}
