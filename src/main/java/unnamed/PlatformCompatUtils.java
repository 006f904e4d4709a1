/*
 * Collects static one-line wrappers over newer Android APIs, covering notification status, code
 * point streams, device-protected storage, HTML parsing, locale lists and multi-window state. The
 * two locale-setting methods convert a LocaleSet's items into a platform LocaleList before
 * applying it to an editor or a text paint.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.inputmethod.EditorInfo;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class PlatformCompatUtils {
    public static boolean isNotificationEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static IntStream codePointsOf(CharSequence sequence) {
        return sequence.codePoints();
    }

    public static IntStream codePointsOfSequence(CharSequence sequence) {
        return sequence.codePoints();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static LocaleList localeListOf(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static Spanned htmlToSpanned(String str) {
        // Flag 0 selects the legacy parsing mode of Html.fromHtml.
        return Html.fromHtml(str, 0);
    }

    public static LocaleList defaultLocales() {
        return LocaleList.getDefault();
    }

    public static LocaleList localesOf(Configuration configuration) {
        return configuration.getLocales();
    }

    public static boolean isInMultiWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleSet localeListCompat) {
        // The empty set clears the hints to null instead of installing an empty list.
        if (Equality.areEqual(localeListCompat, LocaleSet.EMPTY)) {
            editorInfo.hintLocales = null;
            return;
        }
        // Sized from the set, and filled item by item, so the list keeps the set's order.
        List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(localeListCompat));
        for (LocaleItem item : (List<LocaleItem>) localeListCompat.locales) {
            arrayList.add(item.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf gives the constructor a fresh array of the same length.
        editorInfo.hintLocales = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // Passing null removes any remote input history from the notification.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void setTextLocales(TextPaint paintTarget, LocaleSet localeListCompat) {
        // Unlike setHintLocales, an empty set gets no special case here and is converted like any
        // other.
        List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(localeListCompat));
        for (LocaleItem item : (List<LocaleItem>) localeListCompat.locales) {
            arrayList.add(item.locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Object localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        paintTarget.setTextLocales((LocaleList) localeList);
    }
}
