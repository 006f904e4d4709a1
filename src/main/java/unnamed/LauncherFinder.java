/*
 * Finds which launchable activity of an installed package to start and builds its Intent, and
 * turns ResolveInfo results into AppEntry records. findLauncherIntent queries each launcher
 * category in turn and filters the results through toAppEntry, which applies the visibility rules.
 * Both methods use the application context and PackageManager captured by the constructor.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class LauncherFinder {

    public final Context context;
    public final PackageManager packageManager;

    /**
     * Keeps the application context instead of the given one, and takes the package manager from
     * that same context.
     */
    public LauncherFinder(Context context) {
        this.context = context.getApplicationContext();
        packageManager = this.context.getPackageManager();
    }

    /**
     * The first category that yields an acceptable activity wins. For example, a non-leanback
     * entry whose only activity is a leanback one finds nothing on the LAUNCHER pass and succeeds
     * on the second pass.
     */
    public final Intent findLauncherIntent(AppEntry appEntry) {
        String packageName = appEntry.packageName;
        // TV entries try the leanback launcher category first
        Iterator categories = (appEntry.leanback
            ? CollectionUtils.listOf(new String[]{"android.intent.category.LEANBACK_LAUNCHER", "android.intent.category.LAUNCHER"})
            : CollectionUtils.listOf(new String[]{"android.intent.category.LAUNCHER", "android.intent.category.LEANBACK_LAUNCHER"}))
            .iterator();

        while (categories.hasNext()) {
            String category = (String) categories.next();
            // The returned intent is this same intent with a component and flags added, so it
            // keeps action MAIN, the matched category and the package.
            Intent baseIntent = new Intent("android.intent.action.MAIN").addCategory(category).setPackage(packageName);
            Iterable resolved = packageManager.queryIntentActivities(baseIntent, 0);
            ArrayList candidates = new ArrayList<>();
            for (Object element : resolved) {
                ResolveInfo resolveInfo = (ResolveInfo) element;
                // The leanback flag follows the category being tried; the entry built here is used
                // only as an accept or reject test.
                if (toAppEntry(resolveInfo, Intrinsics.areEqual(category, "android.intent.category.LEANBACK_LAUNCHER"))
                    != null) {
                    candidates.add(element);
                }
            }

            // prefer the exact activity of the entry, else any launchable one
            ResolveInfo match = null;
            for (Object element : candidates) {
                if (Intrinsics.areEqual(((ResolveInfo) element).activityInfo.name, appEntry.activityName)) {
                    match = (ResolveInfo) element;
                    break;
                }
            }
            // Falls back to the first acceptable activity in query order when the recorded
            // activity is gone or was filtered out.
            if (match == null) {
                match = (ResolveInfo) CollectionsKt.firstOrNull(candidates);
            }

            if (match != null) {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                return baseIntent.setComponent(new ComponentName(packageName, match.activityInfo.name))
                    .addFlags(270532608);
            }
        }

        // Reached when neither category yields an acceptable activity; the message says the app is
        // removed, disabled or has no launch screen.
        throw new ActivityNotFoundException("Приложение удалено, отключено или не имеет доступного экрана запуска");
    }

    /**
     * Returns null when the activity is missing, disabled or not exported, needs a permission this
     * app lacks, or belongs to this app. Otherwise it builds an entry tagged with the given
     * leanback flag.
     */
    public final AppEntry toAppEntry(ResolveInfo resolveInfo, boolean leanback) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo != null) {
            ApplicationInfo appInfo = activityInfo.applicationInfo;
            if (appInfo != null && appInfo.enabled && activityInfo.exported) {
                String permission = activityInfo.permission;
                // A blank permission counts as none; checkSelfPermission returns 0 when the
                // permission is granted.
                if ((permission == null || StringUtils.isBlank(permission)
                        || context.checkSelfPermission(activityInfo.permission) == 0)
                    && !Intrinsics.areEqual(activityInfo.packageName, context.getPackageName())) {
                    String label = StringUtils.trim(resolveInfo.loadLabel(packageManager).toString()).toString();
                    // An empty trimmed activity label falls back to the application label, then to
                    // the package name.
                    if (label.length() == 0) {
                        label = StringUtils.trim(appInfo.loadLabel(packageManager).toString()).toString();
                    }
                    String displayLabel = label.length() == 0 ? activityInfo.packageName : label;

                    String packageName = activityInfo.packageName;
                    String activityName = activityInfo.name;
                    // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                    boolean isSystem = (appInfo.flags & 129) != 0;
                    Object lastUpdate;
                    try {
                        // A failed package lookup is stored as a Result.Failure, which the code
                        // below maps to an update time of 0.
                        lastUpdate = packageManager.getPackageInfo(activityInfo.packageName, 0).lastUpdateTime;
                    } catch (Throwable e) {
                        lastUpdate = new Result.Failure(e);
                    }
                    Long fallback = 0L;
                    long updateTime = ((Number) (lastUpdate instanceof Result.Failure ? fallback : lastUpdate)).longValue();
                    return new AppEntry(packageName, activityName, displayLabel, leanback, isSystem, updateTime);
                }
            }
        }
        return null;
    }
}
