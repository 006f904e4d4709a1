/*
 * Wraps layout results so that size, rulers and alignment-line queries go to delegate while
 * placement goes to fallback, and uses placement to prune a slot cache held in state. Mode 0 sets
 * the active limit to index, places, drops every cached slot whose key is not among the first
 * activeLimit ordered keys, then trims from the current index. Any other mode records index as the
 * current index, places, and trims only when the root has no lookahead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingCacheView implements LayoutResult {
    public final int mode;

    public final SlotCache state;
    public final int index;
    public final LayoutResult fallback;
    public final LayoutResult delegate;

    public DelegatingCacheView(LayoutResult delegate, SlotCache state, int index, LayoutResult fallback, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
        this.fallback = fallback;
        this.delegate = delegate;
    }


    @Override
    public int getHeight() {
        switch (mode) {
            case 0:
                return delegate.getHeight();
            default:
                return delegate.getHeight();
        }
    }


    @Override
    public Function1 rulers() {
        switch (mode) {
            case 0:
                return delegate.rulers();
            default:
                return delegate.rulers();
        }
    }


    @Override
    public void placeChildren() {
        switch (mode) {
            case 0:
                // Set before placement; the pruning below rereads state.activeLimit after fallback
                // placement, so any change made during placement is the one used.
                this.state.activeLimit = this.index;
                this.fallback.placeChildren();
                ItemList obj = this.state.orderedKeys;
                HashSlotMap tmp = this.state.slotsByKey;
                long[] metadata = tmp.metadata;
                // capacity is the index of the last metadata long rather than a slot count; an
                // array of fewer than two longs gives a negative value and skips the scan.
                int capacity = metadata.length - 2;
                if (capacity >= 0) {
                    // Walks the map's metadata groups, 8 slots per long.
                    for (int i = 0; i <= capacity; i++) {
                        long entry = metadata[i];
                        // The mask keeps 0x80 in each byte whose high bit is set and lowest bit
                        // clear; the decimal constant is 0x8080808080808080L, so a group is
                        // skipped only when all eight bytes are of that kind and none can be below
                        // 128.
                        long fullMask = (~entry << 7) & entry & 0x8080808080808080L;
                        if (fullMask != -9187201950435737472L) {
                            // Evaluates to 8 for every group before the last and to 7 for the
                            // last, where i - capacity is 0 and ~0 >>> 31 is 1; e.g. with capacity
                            // 1, group 0 scans 8 slots and group 1 scans 7.
                            int cap = 8 - (~(i - capacity) >>> 31);
                            for (int i2 = 0; i2 < cap; i2++) {
                                // A metadata byte below 128 marks an occupied slot, whose key and
                                // value sit at index group * 8 + slot.
                                if ((entry & 255) < 128) {
                                    int idx = (i << 3) + i2;
                                    Object remove = tmp.keys[idx];
                                    SlotEntry bl = (SlotEntry) tmp.values[idx];
                                    int i4 = obj.indexOf(remove);

                                    boolean flag;
                                    // A key survives only if found in orderedKeys before
                                    // activeLimit; e.g. with activeLimit 3, a key at position 3,
                                    // or one not found (-1), is removed.
                                    if (i4 >= 0 && i4 < this.state.activeLimit) {
                                        flag = true;
                                    } else {
                                        flag = false;
                                    }
                                    if (!flag) {
                                        if (i4 >= 0) {
                                            // The key's position in orderedKeys is overwritten
                                            // with the DELETED marker rather than removed, so the
                                            // other keys keep their positions.
                                            Object marker = BoundsUtils.DELETED;
                                            Object[] objArr3 = obj.content;
                                            objArr3[i4] = marker;
                                        }
                                        // Only entries whose key is also in precomposedKeys are
                                        // released before their slot is dropped; the rest are just
                                        // removed from the map.
                                        if (this.state.precomposedKeys.contains(remove)) {
                                            bl.release();
                                        }
                                        tmp.removeValueAt(idx);
                                    }
                                }
                                // entry is a local copy, so removing a slot from the map does not
                                // change the bytes still to be scanned in this group.
                                entry >>= 8;
                            }
                            if (cap != 8) {
                                break;
                            }
                        }
                    }
                }
                this.state.trimFrom(this.state.currentIndex);
                break;
            default:
                this.state.currentIndex = this.index;
                this.fallback.placeChildren();
                // Trimming is skipped while the root has a lookahead, leaving the cache as
                // placement left it.
                if (this.state.root.lookahead == null) {
                    this.state.trimFrom(this.state.currentIndex);
                    break;
                }
                break;
        }
    }


    @Override
    public int getWidth() {
        switch (mode) {
            case 0:
                return delegate.getWidth();
            default:
                return delegate.getWidth();
        }
    }


    @Override
    public Map alignmentLines() {
        switch (mode) {
            case 0:
                return delegate.alignmentLines();
            default:
                return delegate.alignmentLines();
        }
    }
}
