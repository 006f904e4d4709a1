package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for AndroidX core's NotificationCompat.Action (fields under their shrunk names). The
 * one action built here is the Nova Store download's cancel button: the shrinker folded its icon
 * and title into the constructor.
 *   a: extras, b: icon, c: allow generated replies, d: shows user interface, e: title,
 *   f: the intent sent when the action is chosen.
 */
public final class fw1 {
    public final Bundle a;
    public final IconCompat b;
    public final boolean c;
    public final boolean d;
    public final CharSequence e;
    public final PendingIntent f;

    public fw1(PendingIntent intent) {
        this.a = new Bundle();
        this.b = IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_close_clear_cancel);
        this.c = true;
        this.d = true;
        this.e = "Отмена";
        this.f = intent;
    }
}
