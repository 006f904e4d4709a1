/*
 * Checks the about dialog and the settings items that lead to it and to the donate page. The first
 * test composes the dialog in a host activity and flattens the composition into its layout nodes.
 * It collects their texts, finds the click action whose subtree holds the done label, and invokes
 * it, expecting the shared shown state to turn false. The second test drives a LauncherReducer
 * with settings activations and checks the about state it was given and the intent it starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    /** The about dialog as MainScreenContent opens it, while showPromoTvDialog is true. */
    public static final class HostActivity extends BaseActivity {
        /**
         * Starts true, so the dialog is composed on the first frame; the done action is expected
         * to set it to false.
         */
        public final ObservableState shown = new ObservableState(Boolean.TRUE, null);

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                ActionButton.show("Vidda Nova Launcher", new NavigateAction(shown, 22),
                        StateFactory.composableLambda(-1889498937, new ActionLambda(shown, 0), composer), composer, 438);
                return Unit.INSTANCE;
            }));
        }
    }

    /** The layout nodes of the composition, in call order. */
    private static void walk(Composer.Group group, List<Composer.Group> out) {
        // Only LayoutNode groups are kept, but every group's children are walked, so layout nodes
        // under other groups are still found, parent before children.
        if (group.node instanceof LayoutNode) {
            out.add(group);
        }
        for (Composer.Group child : group.children) {
            walk(child, out);
        }
    }

    private static Object value(Composer.Group group, String name) {
        return ((LayoutNode) group.node).values.get(name);
    }

    @Test
    public void aboutShowsVersionAndLicencesAndDoneClosesIt() {
        // setup() runs the activity through create, start and resume, so the content is already
        // composed here.
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        List<Composer.Group> nodes = new ArrayList<>();
        walk(view.getComposer().root, nodes);
        List<String> texts = new ArrayList<>();
        Function0 done = null;
        for (Composer.Group node : nodes) {
            Object text = value(node, "text");
            if (text != null) {
                texts.add(text.toString());
            }
        }
        // The "Готово" button is the node holding a click action with that label below it.
        for (Composer.Group node : nodes) {
            Object onClick = value(node, "onClick");
            if (onClick != null) {
                List<Composer.Group> below = new ArrayList<>();
                // The walk starts at the clickable node itself, and nodes are visited parent
                // first, so when several clickable ancestors hold the label the innermost is kept.
                walk(node, below);
                for (Composer.Group child : below) {
                    if ("Готово".equals(value(child, "text"))) {
                        done = (Function0) onClick;
                    }
                }
            }
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Версия 1.1-RC8")));
        assertTrue(texts.stream().anyMatch(t -> t.contains("TorrServer MatriX.144.1 (GPL 3.0)")));
        done.invoke();
        assertEquals(Boolean.FALSE, a.shown.getValue());
    }

    @Test
    public void settingsItemsOpenAboutAndTheDonatePage() {
        Context context = RuntimeEnvironment.getApplication();
        ObservableState about = new ObservableState(Boolean.FALSE, null);
        // Only the preferences, the context and the last argument, the about state, are given;
        // every other collaborator is null, so these activations must not need them.
        LauncherReducer reducer = new LauncherReducer(null, null, context.getSharedPreferences("nova_launcher", 0), null, null, context,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, about);
        reducer.invoke(new ActivateSetting("nova.about"));
        assertEquals(Boolean.TRUE, about.getValue());
        reducer.invoke(new ActivateSetting("nova.donate"));
        // The shadow application records the started intent instead of launching it, and
        // getNextStartedActivity takes it off that record.
        Intent donate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        assertEquals("https://donate.example/launcher?donate=open", donate.getDataString());
    }
}
