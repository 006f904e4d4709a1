/*
 * Stores WindowInsets2 entries in a ten-slot array chosen by flag bits and hands them to subclass
 * hooks. setEntriesForFlags writes one entry into the slot of each set bit, creating the array on
 * first use. applyEntries combines slots 0 and 1, filling an empty one from the host source's
 * insetsOf(1) or insetsOf(2), and passes the result to renderEntry. It then calls onStart, onEnd
 * and onCenter for the filled slots of flags 16, 32 and 64, and does nothing before any entry is
 * set.
 */
package unnamed;

public abstract class StyleBuilderBase {

    public final InsetsHost resources;
    public WindowInsets2[] entries;

    /** Default constructor with an empty {@link InsetsHost}. */
    public StyleBuilderBase() {
        this(new InsetsHost());
    }

    public StyleBuilderBase(InsetsHost resources) {
        this.resources = resources;
    }

    public abstract InsetsHost getResources();

    public abstract void updateEntry(WindowInsets2 entry);

    public abstract void renderEntry(WindowInsets2 entry);

    public final void applyEntries() {
        WindowInsets2[] insetsArray = this.entries;
        if (insetsArray == null) {
            return;
        }

        WindowInsets2 insets0 = insetsArray[0];
        WindowInsets2 insets1 = insetsArray[1];
        InsetsHost host = this.resources;

        WindowInsets2 insets0o = (insets0 != null) ? insets0 : host.source.insetsOf(1);
        WindowInsets2 insets1o = (insets1 != null) ? insets1 : host.source.insetsOf(2);
        renderEntry(WindowInsets2.combine(insets0o, insets1o));

        WindowInsets2 insetAt16 = insetsArray[MathUtils.indexOfFlag(16)];
        if (insetAt16 != null) {
            onStart(insetAt16);
        }

        WindowInsets2 insetAt32 = insetsArray[MathUtils.indexOfFlag(32)];
        if (insetAt32 != null) {
            onEnd(insetAt32);
        }

        WindowInsets2 insetAt64 = insetsArray[MathUtils.indexOfFlag(64)];
        if (insetAt64 != null) {
            onCenter(insetAt64);
        }
    }

    public void setEntriesForFlags(int flags, WindowInsets2 entry) {
        if (entries == null) {
            entries = new WindowInsets2[10];
        }
        // Every set bit of the flags selects the slot belonging to that bit
        for (int bit = 1; bit <= 512; bit <<= 1) {
            // Bits 1 to 512 are ten flags; higher bits of flags are ignored.
            if ((flags & bit) != 0) {
                entries[MathUtils.indexOfFlag(bit)] = entry;
            }
        }
    }

    /**
     * The three hooks do nothing unless overridden.
     */
    public void onStart(WindowInsets2 value) {}

    public void onEnd(WindowInsets2 value) {}

    public void onCenter(WindowInsets2 value) {}
}
