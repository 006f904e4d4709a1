/*
 * Holds two values of any type, and compares them field by field through Equality.areEqual. A null
 * field counts as 0 in hashCode, and toString prints both fields in parentheses.
 */
package unnamed;

/**
 * A pair of two values (Kotlin's Pair as the callers spell it).
 */
public final class HeaderPair {
    public final Object first;
    public final Object second;

    public HeaderPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderPair)) {
            return false;
        }
        HeaderPair other = (HeaderPair) obj;
        return Equality.areEqual(this.first, other.first) && Equality.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as first times 31 plus second; for example, a first hashing to 2 and
        // a null second give 2*31+0 = 62.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
