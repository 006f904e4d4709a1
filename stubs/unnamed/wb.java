package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Stand-in for AndroidX core's API 28 helpers (IconCompat's and NotificationCompat's Api28Impl).
 */
public final class wb {
    private wb() {
    }

    /** The package of a resource Icon. */
    public static String j(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    /** No semantic action (SEMANTIC_ACTION_NONE). */
    public static void x(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
