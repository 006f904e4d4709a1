package unnamed;

/**
 * Stand-in for Compose UI: DialogProperties, kept on the dialog node (flags as the caller packs
 * them).
 */
public final class DialogOptions {
    public final int flags;

    public DialogOptions(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DialogOptions && ((DialogOptions) other).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }
}
