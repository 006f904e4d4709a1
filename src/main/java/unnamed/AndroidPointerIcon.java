/*
 * Value holder for one int type whose equals and hashCode depend only on that int; toString hands
 * a prefix, the int and ')' to TextHelper.appendInt.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {

    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        // A null argument maps to a null class, which never equals the class literal, so it
        // returns false.
        if (!AndroidPointerIcon.class.equals(o != null ? o.getClass() : null)) return false;

        AndroidPointerIcon other = (AndroidPointerIcon) o;
        if (this.type != other.type) return false;

        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final java.lang.String toString() {
        return TextHelper.appendInt(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
