package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;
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

    /** The status line of an app or a channel on the publications screen: what the last check saw. */
    public static String format(ChannelState state) {
        switch (state) {
            case VISIBLE:
                return "Публикации видны";
            case PARTIAL:
                return "Часть публикаций недоступна";
            case PUBLICATIONS_NOT_VISIBLE:
                return "Публикации пока не видны";
            case PERMISSION_REQUIRED:
                return "Нужно разрешение на чтение TV-каналов";
            case PROVIDER_UNAVAILABLE:
                return "Нет провайдера Android TV каналов";
            default:
                return "Не удалось прочитать публикации";
        }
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

    /**
     * Asks the home to bring a tile into view and focus it: a new request id from the counter, the
     * tile key (argument; the row id route when there is none) and, as the event the home hands
     * back once the tile has focus, the DismissIcon that ends this request.
     */
    public static void navigate(LongStateHolder requestIds, StateHolder request, String route, String argument) {
        int id = (int) (requestIds.getLongValue() + 1);
        requestIds.setLongValue(id);
        request.setValue(new IconRequest(id, argument != null ? argument : route, new DismissIcon(id)));
    }

    /** Stores the app order (the moved order, else the one shown) as package names joined by "|". */
    public static void saveAppOrder(SharedPreferences prefs, StateHolder order, List shownOrder) {
        List moved = (List) order.getValue();
        prefs.edit().putString("app_order", CollectionUtils.joinToString(moved != null ? moved : shownOrder, "|",
                null, null, null, 62)).apply();
    }

    /** Reads the home's appearance (with its wallpaper settings) from the preferences into the state. */
    public static void syncWallpaper(LauncherPreferences preferences, StateHolder settings) {
        settings.setValue(preferences.loadSettings());
    }

    /** Starts an activity; one that no app handles shows a message instead of failing. */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            showToast(context, "Нет приложения, чтобы открыть это");
        }
    }

    /** Opens a library video that plays outside the launcher in the app the system picks. */
    public static void openExternalVideo(Context context, Episode episode) {
        startActivity(context, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(episode.uri), "video/*"));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Guava's removeIf fallback for a list that cannot be rewritten in place: elements before
     * start are kept, start..end-1 are removed, the one at end is kept, and of those after end
     * the ones the predicate accepts are removed (walking backwards, so indices stay valid).
     */
    public static void removeRemaining(java.util.List list, ElementPredicate predicate, int start, int end) {
        for (int n = list.size() - 1; n > end; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = end - 1; n >= start; n--) {
            list.remove(n);
        }
    }
}
