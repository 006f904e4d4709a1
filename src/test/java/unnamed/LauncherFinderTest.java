/*
 * Checks LauncherFinder.findLauncherIntent against activities that the install helper registers in
 * Robolectric's shadow package manager. The test covers three cases. An entry whose stored
 * activity exists gets that exact component with task flags. An entry whose activity is gone falls
 * back to another launcher activity of the same package. An entry for an unregistered package
 * throws ActivityNotFoundException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherFinderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * For each name, registers an exported, enabled activity of the package whose MAIN filter has
     * the given category. addActivityIfNotPresent reuses an existing record for a component
     * already added.
     */
    private void install(String packageName, String category, String... activities) throws Exception {
        PackageManager pm = context.getPackageManager();
        for (String name : activities) {
            ComponentName component = new ComponentName(packageName, name);
            ActivityInfo activity = shadowOf(pm).addActivityIfNotPresent(component);
            activity.exported = true;
            activity.applicationInfo.enabled = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(category);
            shadowOf(pm).addIntentFilterForActivity(component, filter);
        }
    }

    @Test
    public void launchIntentPrefersTheEntrysActivityAndFallsBackToAnyLauncher() throws Exception {
        // Two activities are registered, so getting exactly tv.app.Main shows that the stored name
        // was used rather than whichever launcher activity comes first.
        install("tv.app", Intent.CATEGORY_LEANBACK_LAUNCHER, "tv.app.Other", "tv.app.Main");
        LauncherFinder finder = new LauncherFinder(context);
        Intent exact = finder.findLauncherIntent(new AppEntry("tv.app", "tv.app.Main", "TV", true, false, 0));
        assertEquals(new ComponentName("tv.app", "tv.app.Main"), exact.getComponent());
        // assertEquals on the whole flag word means these two flags must be the only ones set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, exact.getFlags());
        // The stored activity is gone, and a phone entry still finds the leanback one on its second try.
        Intent fallback = finder.findLauncherIntent(new AppEntry("tv.app", "tv.app.Removed", "TV", false, false, 0));
        // Only the package is checked, since the fallback may pick either of the two registered
        // activities.
        assertEquals("tv.app", fallback.getComponent().getPackageName());
        // gone.app has no registered activities, so every lookup fails and the exception reaches
        // the caller.
        assertThrows(ActivityNotFoundException.class,
                () -> finder.findLauncherIntent(new AppEntry("gone.app", "gone.app.Main", "Gone", false, false, 0)));
    }
}
