package unnamed;

import android.content.Context;

/**
 * Tells other installed packages from this app's own, by the application context's package name.
 */
public final class PackageChecker {
    public final Context appContext;

    public PackageChecker(Context appContext) {
        this.appContext = appContext;
    }
}
