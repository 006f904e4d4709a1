/*
 * Bundles four no-argument callbacks over one ComposeHostView into a single class. The variant
 * fixed at construction picks the branch that invoke runs. Branch 0 returns the focused state.
 * Branch 1 builds a LocaleSet from the view's configuration. Branch 2 reacts to a pending hover
 * event. Any other variant dispatches deferred work through ComposeHostView.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class ComposeViewLambda extends Lambda implements Action {

    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 goes to the default branch.
     */
    public final int variant;
    public final ComposeHostView view;

    public ComposeViewLambda(ComposeHostView composeHostView, int i) {
        super(0);
        this.variant = i;
        this.view = composeHostView;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.variant;
        ComposeHostView view = this.view;
        switch (i) {
            case 0: {
                Boolean value = (Boolean) view.focusedState.getValue();
                // getClass acts as a null check, so a null state value throws here instead of
                // being returned.
                value.getClass();
                return value;
            }
            case 1: {
                Configuration configuration = view.getConfiguration();
                int i2 = Build.VERSION.SDK_INT;
                LocaleListWrapper locales;
                // LocaleList needs API 24; older devices only have the single
                // Configuration.locale, which is wrapped as a one-entry list.
                if (i2 >= 24) {
                    LocaleList list = Api24Compat.getLocales(configuration);
                    locales = new LocaleListWrapper(new PlatformLocaleList(list));
                } else {
                    locales = LocaleListWrapper.create(configuration.locale);
                }
                // Fall back to the system defaults when the configuration has no locales
                if (locales.impl.isEmpty()) {
                    if (i2 >= 24) {
                        LocaleList list = Api24Compat.getDefaultLocales();
                        locales = new LocaleListWrapper(new PlatformLocaleList(list));
                    } else {
                        locales = LocaleListWrapper.create(Locale.getDefault());
                    }
                }
                LocaleListImpl localeList = locales.impl;
                int size = localeList.size();
                ArrayList localeItems = new ArrayList<>(size);
                int i3 = 0;
                while (i3 < size) {
                    // requireNonNull makes a null entry fail at once instead of entering the
                    // LocaleSet.
                    localeItems.add(new LocaleItem(Objects.requireNonNull(localeList.get(i3))));
                    i3++;
                }
                return new LocaleSet(localeItems);
            }
            case 2: {
                MotionEvent hoverEvent = view.previousMotionEvent;
                if (hoverEvent != null) {
                    int actionMasked = hoverEvent.getActionMasked();
                    // 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER. For those
                    // the time is stamped and the exit runnable is posted to the view's queue, so
                    // it runs after the current call returns.
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.lastHoverTime = SystemClock.uptimeMillis();
                        view.post(view.hoverExitRunnable);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // This branch returns null rather than Unit.
                ComposeHostView.dispatchDeferred(view);
                return null;
        }
    }
}
