/*
 * Immutable action value that names one package; equality, hash code and text form all come from
 * the package name alone, so two instances with the same name compare equal.
 */
package unnamed;

public final class AppMenu implements UiAction {
    public final String packageName;

    public AppMenu(String packageName) {
        // Throws NullPointerException for a null name before the field is assigned.
        packageName.getClass();
        this.packageName = packageName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppMenu) && Equality.areEqual(this.packageName, ((AppMenu) obj).packageName);
        }
        return true;
    }

    public final int hashCode() {
        return this.packageName.hashCode();
    }

    public final String toString() {
        return TextHelper.concat("AppMenu(packageName=", this.packageName, ")");
    }
}
