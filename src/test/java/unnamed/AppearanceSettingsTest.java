/*
 * Drives the appearance setting end to end. The reducer's activation flips the host's shown state,
 * and the host then composes the appearance section inside the launcher theme. Clicks found by
 * label raise the font scale and save it. The settings state and the LauncherPreferences instance
 * are shared by the section's change callback and the assertions, so the saved value is checked
 * both in memory and in the preferences file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: the "nova.appearance" settings item opens the appearance dialog, whose changes are saved to the launcher prefs. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsTest {
    /** The launcher theme around the appearance dialog, as HostTask and MainScreenContent compose them. */
    public static final class HostActivity extends BaseActivity {
        /**
         * Starts false, so nothing of the dialog is composed until the reducer sets it; the test
         * hands this same object to the reducer.
         */
        public final ObservableState shown = new ObservableState(Boolean.FALSE, null);
        public ObservableState settings;

        @Override
        public void onCreate(android.os.Bundle b) {
            super.onCreate(b);
            LauncherPreferences prefs = new LauncherPreferences(this);
            // Seeded from the stored preferences, so the expected 105 relies on a fresh run
            // starting at the 100% scale.
            settings = new ObservableState(prefs.loadSettings(), null);
            ComposeHost.setContent(this, new ComposableLambda2(1, true, (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                LauncherTheme.applyLauncherTheme(ThemeMode.SYSTEM, (LauncherSettings) settings.getValue(),
                        StateFactory.composableLambda(7, (Function2) (c2, ch2) -> {
                            if ((Boolean) shown.getValue()) {
                                SettingsSectionsKt.AppearanceSection((LauncherSettings) settings.getValue(),
                                        new DispatchFunction(16, prefs, settings), new NavigateAction(shown, 27), (Composer) c2, 384);
                            }
                            return Unit.INSTANCE;
                        }, composer), composer, 0);
                return Unit.INSTANCE;
            }));
        }
    }

    @Test
    public void appearanceItemOpensTheDialogAndSaveStoresTheLargerFont() {
        HostActivity a = Robolectric.buildActivity(HostActivity.class).setup().get();
        Context context = a;
        // The host's shown state goes in the one argument position this activation needs; every
        // other collaborator is null.
        LauncherReducer reducer = new LauncherReducer(null, null, context.getSharedPreferences("nova_launcher", 0), null, null, context,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, a.shown, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        reducer.invoke(new ActivateSetting("nova.appearance"));
        // Idling lets the recomposition caused by the state change run, so the dialog's nodes
        // exist before they are searched.
        ShadowLooper.idleMainLooper();
        ComposeView view = (ComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The first "+" is the text size stepper (100% -> 105%).
        ComposeNodes.clickOf(view.getComposer().root, null, "+").invoke();
        ShadowLooper.idleMainLooper();
        Function0 save = ComposeNodes.clickOf(view.getComposer().root, null, "Сохранить");
        assertNotNull(save);
        save.invoke();
        ShadowLooper.idleMainLooper();
        // Saving closes the dialog through the same shown state, and the value is then checked in
        // a preferences file other than the one the reducer was given.
        assertEquals(Boolean.FALSE, a.shown.getValue());
        assertEquals(105, ((LauncherSettings) a.settings.getValue()).fontScalePercent);
        assertEquals(105, context.getSharedPreferences("nova_launcher_preferences", 0).getInt("home_font_scale_percent_v1", 0));
    }
}
