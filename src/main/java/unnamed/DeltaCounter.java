/*
 * Wraps one int count with value semantics: two instances are equal exactly when their counts
 * match, and the hash is the count itself, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    public final int hashCode() {
        return this.count;
    }

    /**
     * A count of 3 renders as "DeltaCounter(count=3)".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DeltaCounter(count=");
        StringBuilder sb = stringBuilder;
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
