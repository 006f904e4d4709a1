/*
 * Hosts the player settings composable in a bare activity and turns its composed tree into a map
 * from each visible text to the click action of the button around it. The test drives the screen
 * by invoking those actions and the slider's change callback. After each step it checks the
 * "nova_player_options" preferences and the new label texts. Labels include the current setting,
 * so a toggle's effect shows as a changed text. The back callback only counts its calls, which the
 * final "Готово" click must raise to one.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {
    /**
     * A minimal activity whose content is only the settings screen, so the tree holds nothing else
     * to confuse the text lookup.
     */
    public static final class HostActivity extends BaseActivity {
        public int closed;

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            // As the launcher's home shows it: ResultKt.PlayerSettingsScreen(dismiss, composer, 6).
            ClickAction onBack = () -> {
                closed++;
                return Unit.INSTANCE;
            };
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (composer, changed) -> {
                ResultKt.PlayerSettingsScreen(onBack, (Composer) composer, 6);
                return Unit.INSTANCE;
            }));
        }
    }

    /** Every text on screen, with the click action of the button it sits in (null when none). */
    private static void texts(Composer.Group group, Object onClick, Map<String, Object> out) {
        // onClick is passed down by value, so each text gets the action of its nearest enclosing
        // node with an "onClick" key. A key holding null resets it to null for that subtree.
        if (group.node instanceof LayoutNode) {
            Map<String, Object> values = ((LayoutNode) group.node).values;
            if (values.containsKey("onClick")) {
                onClick = values.get("onClick");
            }
            if (values.get("text") != null) {
                // When two nodes show the same text, the later one in tree order overwrites the
                // earlier.
                out.put(values.get("text").toString(), onClick);
            }
            // Any slider is stored under the fixed key "slider", so a second slider would
            // overwrite the first.
            if (values.containsKey("onValueChange")) {
                out.put("slider", values.get("onValueChange"));
            }
        }
        for (Composer.Group child : group.children) {
            texts(child, onClick, out);
        }
    }

    private static Map<String, Object> screen(HostActivity a) {
        // Idling first applies recompositions queued by the previous action, so the map reflects
        // the latest state.
        ShadowLooper.idleMainLooper();
        Map<String, Object> out = new LinkedHashMap<>();
        ComposeView view = (ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        texts(view.getComposer().root, null, out);
        return out;
    }

    private static void click(HostActivity a, String text) {
        Object action = screen(a).get(text);
        // The failure message is built before assertNotNull runs, so the tree is read a second
        // time even when the action is found.
        assertNotNull(text + " in " + screen(a).keySet(), action);
        ((Function0) action).invoke();
    }

    @Test
    public void playerSettingsArePersistedForThePlayer() {
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        SharedPreferences prefs = a.getSharedPreferences("nova_player_options", 0);
        // The default seek step shown before any change is 10 seconds.
        assertTrue(screen(a).containsKey("Шаг перемотки: 10 с"));
        // The seek step slider snaps to whole seconds within 5..60.
        ((Function1) screen(a).get("slider")).invoke(29.6F);
        // 29.6 rounds to 30, which lies within 5..60 and is stored as seek_seconds.
        assertEquals(30, prefs.getInt("seek_seconds", 0));
        assertTrue(screen(a).containsKey("Шаг перемотки: 30 с"));
        click(a, "Профиль P7: совместимость P8.1");
        // A default of true makes the check fail if the key was never written, not only if it
        // holds true.
        assertFalse(prefs.getBoolean("dv_convert_p7", true));
        assertTrue(screen(a).containsKey("Профиль P7: нативный DV-декодер"));
        click(a, "Разрешить потерю FEL: нет");
        // A default of false here likewise requires the click to have written true.
        assertTrue(prefs.getBoolean("dv_allow_fel_loss", false));
        click(a, "Предлагать обработку кадров P5: при ошибке совместимости");
        assertTrue(prefs.getBoolean("prepare_p5", false));
        // Strict DV checking is turned on only through its confirmation dialog.
        click(a, "Строгая проверка DV: выкл · рекомендуется");
        // The first click only opens the confirmation dialog, so the preference is still off.
        assertFalse(prefs.getBoolean("dv_require_output", false));
        click(a, "Включить");
        assertTrue(prefs.getBoolean("dv_require_output", false));
        assertTrue(screen(a).containsKey("Строгая проверка DV: вкл"));
        // Confirming closes the dialog, so its button text is gone from the tree.
        assertFalse(screen(a).containsKey("Включить"));
        // The diagnostics button opens the media audit screen; "Готово" closes the settings.
        click(a, "Диагностика возможностей медиатракта");
        // Opening diagnostics starts an activity rather than changing a preference.
        assertEquals("uz.vidda.novamedia.media.MediaAuditActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, "Готово");
        // closed counts dismiss calls, so exactly one shows that "Готово" dismissed the screen
        // once.
        assertEquals(1, a.closed);
    }
}
