package unnamed;

import android.content.Context;

/**
 * Permission reads for the temperature settings buttons.
 */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** Whether the app may draw over other apps (the overlay permission), read afresh. */
    public static boolean hasPermission(Context context) {
        return NovaHelpers.canDrawOverlays(context);
    }
}
