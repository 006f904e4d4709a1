/*
 * Stores long values in an open-addressing hash set with one control byte per slot, packed eight
 * to a long in `control`, and the values in the parallel `slots` array. A control byte with its
 * top bit clear marks a full slot, and its low seven bits hold a tag taken from the value's hash.
 * Lookups read eight control bytes at once from any index and compare them all to the tag with
 * word-wide bit tricks. A miss moves to the next group with a step that grows by 8 each time.
 * equals, hashCode and toString walk the control words and visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    public int mask;
    public int size;
    public int growthLeft;
    public long[] control = GroupHelpers.EMPTY_GROUPS;
    public long[] slots = EmptyLongs.values;

    public LongHashSet(int initialCapacity) {
        // Negative capacities are rejected; zero is allowed and leads to an empty table.
        if (initialCapacity < 0) {
            IllegalStateReporter.fail("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(GroupHelpers.slotsForCapacity(initialCapacity));
    }

    // Probes groups of 8 control bytes for slots whose tag matches the hash.
    public final boolean contains(long value) {
        // The multiply and the shift-xor spread the hash bits; the low 7 bits become the tag, and
        // the rest pick the starting index.
        int hash = Long.hashCode(value) * -862048943;
        int spread = hash ^ (hash << 16);
        int tag = spread & 0x7f;
        int mask = this.mask;
        int index = (spread >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            // Gathers eight bytes starting at `index` across two control longs. When shift is 0
            // the mask term is 0 and drops the second long, because in Java a shift by 64 is a
            // shift by 0. For index 13: group 1, shift 40, three bytes come from control[1] and
            // five from control[2].
            long word = ((control[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Multiplying the tag by this constant copies it into each of the eight bytes, so a
            // byte of `diff` is zero exactly where the control byte equals the tag.
            long diff = (tag * 72340172838076673L) ^ word;
            // Flags bytes of `diff` that are zero; a flag can be a false match, so each candidate
            // is checked against the stored value.
            long matches = ~diff & (diff - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The trailing-zero count divided by 8 is the byte offset of the lowest flag,
                    // added to the group start and wrapped by the mask.
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & mask;
                    if (this.slots[slot] != value) {
                        // Clears the lowest flag so the next candidate in the same group is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Probing stops only when the group holds a byte with top bit set and bit 1
                    // clear, which the 0x80 fill byte meets and the 0xFF sentinel does not.
                    if ((word & (~word << 6) & 0x8080808080808080L) == 0L) {
                        probe += 8;
                        index = (index + probe) & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the first slot at or after the hash position whose control byte has its top bit set
     * and lowest bit clear; it loops with no exit, so the table must contain such a byte.
     */
    public final int findFirstEmpty(int hashCode) {
        int mask = this.mask;
        int index = hashCode & mask;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long word = ((control[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long available = word & (~word << 7) & 0x8080808080808080L;
            if (available != 0L) {
                return (index + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
            }
            probe += 8;
            index = (index + probe) & mask;
        }
    }

    public final void allocate(int capacity) {
        int newMask;
        if (capacity > 0) {
            newMask = Math.max(7, GroupHelpers.ceilLog2(capacity));
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        long[] newControl;
        if (newMask == 0) {
            newControl = GroupHelpers.EMPTY_GROUPS;
        } else {
            // Sizes control for `mask` bytes plus the sentinel and a trailing group, so reads at
            // group + 1 stay in bounds; mask 7 gives (22 & ~7) >> 3 = 2 longs.
            int length = ((newMask + 15) & ~7) >> 3;
            newControl = new long[length];
            // The fill value sets every control byte to 0x80, whose set top bit marks it as not
            // full.
            Arrays.fill(newControl, 0, length, -9187201950435737472L);
        }
        this.control = newControl;
        // Marks the sentinel byte after the last slot.
        int sentinelGroup = newMask >> 3;
        long word = newControl[sentinelGroup];
        long sentinel = 255L << ((newMask & 7) << 3);
        newControl[sentinelGroup] = (word & ~sentinel) | sentinel;
        // Existing elements are subtracted, so growthLeft counts how many more inserts fit before
        // the limit.
        this.growthLeft = GroupHelpers.growthLeftFor(this.mask) - this.size;
        this.slots = new long[newMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet otherSet = (LongHashSet) other;
        // Equal sizes plus every element of this set being found in the other make the two sets
        // equal.
        if (otherSet.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Skips a control word in which every byte has its top bit set and bit 0 clear,
                // since it holds no full slot.
                if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Scans 8 bytes per word but only 7 in the last word: when group equals last,
                    // the expression shifts out a 1.
                    int groupSize = 8 - (~(group - last) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        // A byte below 128 marks a full slot, whose value sits at group * 8 + j in
                        // slots.
                        if ((0xffL & word) < 128L && !otherSet.contains(slots[(group << 3) + j])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (group == last) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - last) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        if ((0xffL & word) < 128L) {
                            long element = slots[(group << 3) + j];
                            // Summing the element hashes gives the same result whatever order the
                            // slots are in, so equal sets hash alike.
                            hash += Long.hashCode(element);
                        }
                        word >>= 8;
                    }
                    if (groupSize != 8) {
                        return hash;
                    }
                }
                if (group == last) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - last) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        // Only full slots are printed, joined by ", " inside brackets, so {1, 2}
                        // prints as [1, 2] in slot order.
                        if ((0xffL & word) < 128L) {
                            long element = slots[(group << 3) + j];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
