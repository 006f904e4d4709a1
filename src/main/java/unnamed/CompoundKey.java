/*
 * Pairs an int key with an optional object so that both act as one hash key, with equality and
 * hashing taken over the two parts together.
 */
package unnamed;

import java.util.Objects;

/**
 * A group key joined with its object key (Compose's JoinedKey), equal when both parts are.
 */
public final class CompoundKey {
    public final int key;
    public final Object extra;

    public CompoundKey(int key, Object extra) {
        this.key = key;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompoundKey)) {
            return false;
        }
        CompoundKey that = (CompoundKey) other;
        // Objects.equals lets two null extras match, so CompoundKey(2, null) equals another
        // CompoundKey(2, null).
        return key == that.key && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Hashes the parts equals compares, and a null extra adds 0, so for example key 2 with no
        // extra gives 2 * 31 = 62.
        return Integer.hashCode(key) * 31 + (extra == null ? 0 : extra.hashCode());
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + key + ", right=" + extra + ')';
    }
}
