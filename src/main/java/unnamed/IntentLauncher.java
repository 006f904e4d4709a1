/*
 * Starts an activity from a stored intent URI after checking that any explicit component or
 * package in it matches the record's packageName. The parsed intent is copied, stripped of
 * selector and clip data, and pinned to that package before launch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.net.URISyntaxException;
import java.util.Set;

public final class IntentLauncher {
    public static final Set<String> TV_EPG_PERMISSIONS = CollectionUtils.setOf(new String[]{"com.android.providers.tv.permission.WRITE_EPG_DATA", "android.permission.WRITE_EPG_DATA", "android.permission.READ_TV_LISTINGS"});
    public final Context appContext;
    public final PackageManager packageManager;

    public IntentLauncher(Context context) {
        context.getClass();
        // Only the application context is kept, so the launcher does not hold on to an activity
        // passed in.
        this.appContext = context.getApplicationContext();
        this.packageManager = this.appContext.getPackageManager();
    }

    public final void startIntent(TvProgramRecord launchTarget) throws URISyntaxException {
        String packageName = launchTarget.packageName;
        // Flag 1 is Intent.URI_INTENT_SCHEME, the intent: URI form.
        Intent parsedIntent = Intent.parseUri(launchTarget.intent, 1);
        if (parsedIntent.getComponent() != null) {
            ComponentName component = parsedIntent.getComponent();
            if (!Equality.areEqual(component != null ? component.getPackageName() : null, packageName)) {
                CoroutineCheck.failArgument("Failed requirement.");
                return;
            }
        }
        if (parsedIntent.getPackage() != null && !Equality.areEqual(parsedIntent.getPackage(), packageName)) {
            CoroutineCheck.failArgument("Failed requirement.");
            return;
        }
        Intent intent = new Intent(parsedIntent);
        intent.setSelector(null);
        intent.setClipData(null);
        intent.setPackage(packageName);
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a
        // non-activity context.
        intent.setFlags(268435456);
        this.appContext.startActivity(intent);
    }
}
