/*
 * Wraps an IdentityKey so that its equality and hash code are exactly the key's; the wrapper can
 * therefore serve as a map or set key wherever the key itself could.
 */
package unnamed;

public final class IdentityWrapper {
    public final IdentityKey key;

    static {
        new IdentityWrapperBuilder().keyBuilder.build();
        MediaUtil.keyForField(0);
    }

    public IdentityWrapper(IdentityKey identityKey) {
        this.key = identityKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdentityWrapper)) return false;
        return key.equals(((IdentityWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
