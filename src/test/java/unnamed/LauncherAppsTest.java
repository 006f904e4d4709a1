/*
 * Registers an exported, enabled activity with a leanback launcher filter in Robolectric's shadow
 * package manager, then opens the launcher straight on its apps section. The test then polls the
 * composed UI tree until a node labelled with the app's name carries a click action. It invokes
 * that action and checks that the activity started is the registered component. Polling is needed
 * because the app list reaches the UI some time after the activity is set up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.functions.Function0;

import uz.vidda.novamedia.launcher.LauncherActivity;

/** Job 1: the launcher's apps panel shows an installed TV app, and its tile launches it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherAppsTest {

    @Test
    public void appsPanelLaunchesAnInstalledTvApp() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName("tv.cinema", "tv.cinema.Main");
        // The returned ActivityInfo is then marked exported, enabled and labelled, so a launcher
        // query can list it and show it under that label.
        ActivityInfo activity = shadowOf(pm).addActivityIfNotPresent(component);
        activity.exported = true;
        activity.applicationInfo.enabled = true;
        activity.nonLocalizedLabel = "Кинотеатр";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // MAIN plus LEANBACK_LAUNCHER is the filter that a TV launcher's activity query matches.
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);

        // The "nova.section" extra set to "apps" makes the launcher open on its apps panel rather
        // than the home.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).putExtra("nova.section", "apps");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, start).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        // The apps are read off the main thread and handed back to it.
        Function0 click = null;
        // The loop runs up to 100 rounds of 20 ms, about two seconds, and stops as soon as clickOf
        // finds the tile. The sleep lets the background read finish, and idling the main looper
        // runs the hand-back and the recomposition.
        for (int i = 0; i < 100 && click == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            click = ComposeNodes.clickOf(view.getComposer().root, null, "Кинотеатр");
        }
        assertNotNull("the app's tile is shown", click);
        click.invoke();
        // The check fails if the tile started any other component, or started nothing.
        assertEquals(component, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
