package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import java.util.Map;

import androidx.compose.runtime.MutableIntState;

/**
 * Shared helpers the optimiser gathered in one class; each caller uses its own member.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Kotlin's unsupported operation: the snapshot views that only forward refuse some calls. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Starts the app's launcher activity. An app that can no longer be started (removed or
     * disabled since the list was read) shows the finder's message and bumps the app-list
     * counter, so the list is read again.
     */
    public static void launchApp(Context context, LauncherFinder finder, MutableIntState appsVersion, AppEntry app) {
        try {
            context.startActivity(finder.findLauncherIntent(app));
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            appsVersion.setIntValue(appsVersion.getIntValue() + 1);
        }
    }

    /** The name the rename field starts with: the user's own name for the app, else its label. */
    public static String matchShortcut(Map customLabels, AppEntry app) {
        String custom = (String) customLabels.get(app.packageName);
        return custom != null ? custom : app.label;
    }

    /** The name an app is shown under (the app dialog's title): the user's own name, else its label. */
    public static String format(Map customLabels, AppEntry app) {
        String custom = (String) customLabels.get(app.packageName);
        return custom != null ? custom : app.label;
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** CompositionLocalProvider(values, content): content composed with the values provided. */
    public static void c(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }
}
