/*
 * Checks the default-home flow. A LauncherReducer holds the activity, the "nova_launcher"
 * preferences and HostActivity's shown flag, and handles ActivateSetting("nova.home"). The test
 * then expects the flag to make HostActivity compose ConfirmDialog, whose button starts the
 * home-settings screen for a result. Another activity registered as a default HOME handler is
 * named in the dialog at first. Removing that activity before returning the result makes the
 * dialog report this launcher as the default. collect pairs each text with its nearest enclosing
 * click action, so buttons can be found by their label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 3: "nova.home" opens the default-home dialog; its chooser is started, and on return the new default is shown. */
@RunWith(RobolectricTestRunner.class)
public class DefaultHomeTest {
    /** The default-home dialog as MainScreenContent shows it while its flag is set. */
    public static final class HostActivity extends BaseActivity {
        /**
         * Starts false, so nothing is composed until the reducer acts.
         */
        public final ObservableState shown = new ObservableState(Boolean.FALSE, null);

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (c, changed) -> {
                // The dialog is composed only while shown holds true.
                if ((Boolean) shown.getValue()) {
                    ConfirmDialog.show(new NavigateAction(shown, 28), (Composer) c, 6);
                }
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Depth-first walk in which click carries the latest onClick seen on the path from the root.
     * texts and clicks therefore stay index-aligned, and each text gets its nearest clickable
     * ancestor's action, or null if it has none.
     */
    private static void collect(Composer.Group group, Function0 click, List<String> texts, List<Function0> clicks) {
        if (group.node instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) group.node;
            if (node.values.get("onClick") != null) {
                click = (Function0) node.values.get("onClick");
            }
            if (node.values.get("text") != null) {
                texts.add(node.values.get("text").toString());
                clicks.add(click);
            }
        }
        for (Composer.Group child : group.children) {
            collect(child, click, texts, clicks);
        }
    }

    @Test
    public void chooserIsStartedAndTheNewDefaultIsReadOnReturn() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName other = new ComponentName("tv.home", "tv.home.Home");
        // Registers a second activity with a MAIN, HOME and DEFAULT filter at priority 100, so the
        // package manager resolves the home intent to it before the user chooses.
        shadowOf(pm).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.setPriority(100);
        shadowOf(pm).addIntentFilterForActivity(other, filter);

        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Apart from the preferences, the activity and the shown flag, every collaborator is null;
        // the test depends on the "nova.home" path needing none of them.
        LauncherReducer reducer = new LauncherReducer(null, null, a.getSharedPreferences("nova_launcher", 0), null, null, a,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, a.shown, null, null, null, null, null, null, null, null, null, null);
        reducer.invoke(new ActivateSetting("nova.home"));
        ShadowLooper.idleMainLooper();
        ComposeView view = (ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        List<Function0> clicks = new ArrayList<>();
        collect(view.getComposer().root, null, texts, clicks);
        // The dialog names the current default, and the other activity's package contains "home".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Сейчас выбран: ") && t.contains("home")));

        // indexOf finds the button's label, and the action at the same index in clicks is that
        // button's click.
        clicks.get(texts.indexOf("Выбрать Vidda Nova Launcher")).invoke();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_HOME_SETTINGS, chooser.getAction());

        // The user picks this launcher in the system screen and comes back.
        shadowOf(pm).removeActivity(other);
        // Only this launcher is left to resolve as home once the other activity is removed, as
        // after the user picks it in the system screen.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        texts.clear();
        collect(view.getComposer().root, null, texts, clicks);
        assertTrue(texts.toString(), texts.contains("Vidda Nova Launcher уже выбран по умолчанию."));
    }
}
