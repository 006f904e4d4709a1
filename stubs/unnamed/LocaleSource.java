package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for Compose UI text: the platform locale delegate; current() is the device's locale
 * list (the default locale before API 24).
 */
public final class LocaleSource {
    public static final LocaleSource INSTANCE = new LocaleSource();

    private LocaleSource() {
    }

    public final LocaleSet current() {
        ArrayList<LocaleItem> items = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList platform = LocaleList.getDefault();
            for (int i = 0; i < platform.size(); i++) {
                items.add(new LocaleItem(platform.get(i)));
            }
        } else {
            items.add(new LocaleItem(Locale.getDefault()));
        }
        return new LocaleSet(items);
    }
}
