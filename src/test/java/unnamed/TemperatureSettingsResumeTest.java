/*
 * Stores an overlay transparency of 40, opens the launcher on its temperature section, and waits
 * for the label showing 40%. It then changes the stored value to 60 and runs the same activity
 * through pause and resume. The screen must then show 60%. Labels are found by exact text in a
 * depth-first walk of the composed tree, after idling the main looper, polling for up to about two
 * seconds.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.launcher.LauncherActivity;

/** Job 21: the temperature section reads the stored overlay settings again when the activity resumes. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureSettingsResumeTest {
    /**
     * Depth-first search that returns true at the first layout node whose "text" value equals the
     * given string exactly.
     */
    private static boolean shows(Composer.Group group, String text) {
        if (group.node instanceof LayoutNode && text.equals(((LayoutNode) group.node).values.get("text"))) {
            return true;
        }
        for (Composer.Group child : group.children) {
            if (shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks after each idle and sleeps only between misses, for up to 100 rounds, about two
     * seconds. It returns false instead of failing, so each caller's assertTrue gives its own
     * message.
     */
    private static boolean waitFor(ComposeView view, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (shows(view.getComposer().root, text)) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void resumeReadsTheStoredTransparencyAgain() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nova_temperature", 0);
        // commit() writes before the activity starts, so the first composition can read 40.
        prefs.edit().putInt("transparency", 40).commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra("nova.section", "temperature");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, start).setup();
        ComposeView view = (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(view, "Прозрачность: 40%"));

        // Changed behind the screen's back (as the system screen or the service might).
        prefs.edit().putInt("transparency", 60).commit();
        // Pause and resume act on the same activity instance, so the same ComposeView is checked
        // again, and only the reread on resume can change its text.
        controller.pause().resume();
        assertTrue("the screen shows the value stored while it was paused", waitFor(view, "Прозрачность: 60%"));
    }
}
