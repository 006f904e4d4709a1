/*
 * Immutable UI action carrying one flag for whether mobile apps are shown, with equality that
 * compares that flag alone.
 */
package unnamed;

public final class SetMobileAppsVisible implements UiAction {
    public final boolean visible;

    public SetMobileAppsVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMobileAppsVisible)) {
            return false;
        }
        return this.visible == ((SetMobileAppsVisible) obj).visible;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal actions
        // hash alike.
        return this.visible ? 1231 : 1237;
    }

    /**
     * For example, true prints "SetMobileAppsVisible(visible=true)".
     */
    public final String toString() {
        return "SetMobileAppsVisible(visible=" + this.visible + ")";
    }
}
