/*
 * Gives a lazy list indexed access to its items. Size and keys come from the content source, and
 * values come from slotIndex's entries first, falling back to the content source. insertEntry
 * composes each item inside a pinnable wrapper tied to the scroll state's pinned items. Equality
 * and hashing look only at the content source, so two providers with different state or slot
 * indexes still compare equal.
 */
package unnamed;

public final class LazyItemProvider implements IndexedSlots {
    public final ListScrollState state;
    public final ItemContentSource content;
    public final SlotIndex slotIndex;

    public LazyItemProvider(ListScrollState state, ItemContentSource content, SlotIndex slotIndex) {
        this.state = state;
        this.content = content;
        this.slotIndex = slotIndex;
    }

    @Override
    public final int size() {
        return this.content.intervals().size;
    }

    @Override
    public final Object getValue(int index) {
        SlotIndex slotIndex = this.slotIndex;
        Object found = null;
        // Converts to an offset into the entries window. For example, with startIndex 10, index 12
        // reads entries[2], while index 9 or an index past the end falls back to content.valueAt.
        int relative = index - slotIndex.startIndex;
        Object[] entries = (Object[]) slotIndex.entries;
        if (relative >= 0 && relative < entries.length) {
            Object entry = entries[relative];
            // A null entry inside the window also falls back to content.
            if (entry != null) {
                found = entry;
            }
        }
        // Values come from slots when present, but getKey always asks content.
        return found == null ? this.content.valueAt(index) : found;
    }

    @Override
    public final Object getKey(int index) {
        return this.content.keyAt(index);
    }

    @Override
    public final void insertEntry(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1493551140);
        // index adds 4 when changed or 2 if not, key adds 32 or 16 by instance, and this adds 256
        // or 128. All are OR'd over the caller's flags.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The last argument regroups the flags: dirty >> 3 & 0xe moves the key bits into the
            // first slot, dirty << 3 & 0x70 moves the index bits into the second, and 0xc00 is
            // always added.
            MiscHelpers.pinnableItem(key, index, this.state.pinnedItems, ComposableLambdas.rememberLambda(726189336, new ItemContentLambda(this, index, 3), composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the same index, key and original flags so the item can
            // be recomposed by itself.
            restartScope.updateBlock = new ItemRestartLambda(this, index, key, changed, 6);
        }
    }

    @Override
    public final int indexOf(Object key) {
        // Key-to-index lookup goes to slotIndex, not to content.
        return this.slotIndex.indexOf(key);
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both use only content, which keeps them consistent with each other.
        return this == other || ((other instanceof LazyItemProvider) && Equality.areEqual(this.content, ((LazyItemProvider) other).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
