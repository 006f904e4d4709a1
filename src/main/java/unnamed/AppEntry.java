package unnamed;

/**
 * A launchable app on the device: the activity to start, its label, whether it came from the TV
 * (leanback) launcher category, whether it is a system app, and when it was last updated.
 */
public final class AppEntry {
    public final String packageName;
    public final String activityName;
    public final String label;
    public final boolean leanback;
    public final boolean isSystem;
    public final long updateTime;
    // The key the launcher's app sets (favourites, home, order) keep the app under: its package.
    public final String id;

    public AppEntry(String packageName, String activityName, String label, boolean leanback, boolean isSystem, long updateTime) {
        packageName.getClass();
        activityName.getClass();
        label.getClass();
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
        this.leanback = leanback;
        this.isSystem = isSystem;
        this.updateTime = updateTime;
        this.id = packageName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry that = (AppEntry) other;
        return this.packageName.equals(that.packageName) && this.activityName.equals(that.activityName)
                && this.label.equals(that.label) && this.leanback == that.leanback
                && this.isSystem == that.isSystem && this.updateTime == that.updateTime;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(HashUtils.combine(this.packageName.hashCode() * 31, 31, this.activityName), 31, this.label);
        result = (result + Boolean.hashCode(this.leanback)) * 31;
        result = (result + Boolean.hashCode(this.isSystem)) * 31;
        return result + Long.hashCode(this.updateTime);
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", activityName=" + this.activityName + ", label=" + this.label
                + ", leanback=" + this.leanback + ", isSystem=" + this.isSystem + ", updateTime=" + this.updateTime + ")";
    }
}
