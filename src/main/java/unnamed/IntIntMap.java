/*
 * Stores int-to-int entries in open-addressed arrays, where keys and values share slot indices and
 * control packs one metadata byte per slot, eight to a long. put and findIndex split a multiplied
 * hash into a 7-bit tag and a start slot. They test eight tags at once with bitwise tricks on an
 * 8-byte window, and keep probing until a window holds an empty byte. findFirstEmpty picks
 * insertion slots. When growthLeft reaches zero, put either rehashes in place to reclaim deleted
 * slots or calls allocate for a larger table and reinserts every full slot.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing hash map of int keys to int values. Slot metadata is kept in 8-byte groups:
// 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the end sentinel, and a full slot holds
// the low 7 bits of its key's hash.
public final class IntIntMap {
    /**
     * Slot i uses byte i & 7 of long i >> 3. A full slot's byte is below 128, so its top bit
     * separates it from the 0x80, 0xFE and 0xFF markers.
     */
    public long[] control = GroupHelpers.EMPTY_GROUPS;

    public int[] keys = EmptyArrays.EMPTY_INTS;

    public int[] values = EmptyArrays.EMPTY_INTS;

    public int size = 0;

    /**
     * Ands the hash down to a start slot; allocate also places the sentinel byte at slot mask.
     */
    public int mask = 0;
    /**
     * Counts how many empty slots may still be filled before put must rehash; reusing a deleted
     * slot does not consume it.
     */
    public int growthLeft;

    public IntIntMap(int capacity) {
        if (capacity < 0)
            throw new IllegalArgumentException("Capacity must be a positive value.");
        // slotsForCapacity turns the requested entry count into the slot count handed to allocate.
        allocate(GroupHelpers.slotsForCapacity(capacity));
    }

    public IntIntMap() {
        this(6);
    }

    public void clear() {
        size = 0;
        long[] control = this.control;
        if (control != GroupHelpers.EMPTY_GROUPS) {
            // Mark every slot empty, then restore the sentinel after the last bucket.
            CollectionUtils.fill(control, 0x8080808080808080L);
            int mask = this.mask;
            // Example: mask 15 puts the sentinel in long 1 at bit 56, the top byte.
            int sentinelGroup = mask >> 3;
            long sentinelBits = 0xFFL << ((mask & 7) << 3);
            // The fill overwrote the sentinel byte, so it is set back to 0xFF while the other
            // seven bytes of that long are kept.
            control[sentinelGroup] = control[sentinelGroup] & ~sentinelBits | sentinelBits;
        }
        growthLeft = GroupHelpers.growthLeftFor(mask) - size;
    }

    /**
     * Returns the value stored for the key, or -1 when the key is absent.
     */
    public int get(int key) {
        int index = findIndex(key);
        // A stored -1 reads the same as an absent key; findIndex tells the two apart.
        return index >= 0 ? values[index] : -1;
    }

    public void put(int key, int value) {
        // Uses the same mixing as findIndex and both rehash paths: multiply, fold the low half
        // into the high half, then take the top 25 bits as hash and the low 7 bits as tag.
        // Example: key 0 gives code 0, start slot 0 and tag 0.
        int code = key * 0xcc9e2d51;
        code ^= code << 16;
        int hash = code >>> 7;

        int unsignedH2 = code & 127;
        // Copies the tag into all eight bytes so one XOR compares it with a whole window.
        long hashSlice = unsignedH2 * 0x0101010101010101L;
        int mask = this.mask;
        int filledSlot;
        probe:
        for (int startingIndex = hash & mask, probeOffset = 0;;) {
            long[] control = this.control;
            int groupIndex = startingIndex >> 3;
            int shiftBy = (startingIndex & 7) << 3;
            // Reads eight control bytes starting at any slot by joining two longs. When shiftBy is
            // 0, Java treats a shift of 64 as 0. The mask (-shiftBy >> 63) is 0 in that case and
            // all ones otherwise, so it drops the second long exactly when it would be wrong.
            long grp = (control[groupIndex] >>> shiftBy)
                    | (control[groupIndex + 1] << (64 - shiftBy) & (-(long) shiftBy >> 63));
            long xor = grp ^ hashSlice;
            // Sets the top bit of each zero byte of xor, that is, each tag match. A borrow can
            // also flag a byte above a true match, so every hit is confirmed against keys.
            long searchHits = (xor - 0x0101010101010101L) & ~xor & 0x8080808080808080L;
            while (searchHits != 0) {
                // The lowest set bit gives the byte within the window; searchHits & searchHits - 1
                // then clears it to reach the next hit.
                int index = (startingIndex + (Long.numberOfTrailingZeros(searchHits) >> 3)) & mask;
                if (keys[index] == key) {
                    filledSlot = index;
                    break probe;
                } else
                    searchHits &= searchHits - 1;
            }

            // Picks bytes with bit 7 set and bit 1 clear, which among the markers is only empty
            // 0x80. An empty byte proves the key lies nowhere further along the probe.
            long lastEmptySearch = grp & (~grp << 6) & 0x8080808080808080L;
            if (lastEmptySearch == 0) {
                // Probe steps grow by 8 each time: from start 3 with mask 127, the windows begin
                // at 11, 27 and 51.
                probeOffset += 8;
                startingIndex = (startingIndex + probeOffset) & mask;
                continue;
            }

            // May return an earlier deleted slot rather than the empty one just seen, so
            // tombstones get reused.
            int emptySlot = findFirstEmpty(hash);
            // Growth budget is only needed when the chosen slot is not a deleted (0xFE) one.
            if (growthLeft == 0 &&
                    ((this.control[emptySlot >> 3] >> ((emptySlot & 7) << 3)) & 0xFF) != 254L) {
                // Rehashing

                int currentMask = this.mask;
                // Rehashes in place when mask is over 8 and the table is at most about 78 percent
                // full. With mask 127 that allows size up to 99 (99 * 32 = 3168 <= 3175);
                // otherwise the table grows.
                if (currentMask > 8 && Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
                    long[] groups = this.control;
                    int blockCount = (currentMask + 7) >> 3;

                    // Every DELETED flag reverts back to empty, and every FULL
                    // flag becomes DELETED.
                    for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
                        long row = groups[blockIndex];
                        long fullEmptyMask = row & 0x8080808080808080L;
                        // Per byte, a set top bit gives 0x7F + 1 = 0x80 after the & with 0xFE, and
                        // a clear one gives 0xFF & 0xFE = 0xFE. No byte carries into its
                        // neighbour.
                        groups[blockIndex] = ~fullEmptyMask +
                                (fullEmptyMask >>> 7) & 0xFEFEFEFEFEFEFEFEL;
                    }

                    int lastIndex = CollectionUtils.lastIndex(groups);
                    // The conversion turned the sentinel 0xFF into 0x80. This sets the top byte of
                    // the next-to-last long back to 0xFF, then group 0 is copied into the last
                    // long.
                    groups[lastIndex - 1] = groups[lastIndex - 1] & 0x00FFFFFFFFFFFFFFL | 0xFF00000000000000L;
                    groups[lastIndex] = groups[0];

                    // Process every formerly full slot in-place
                    for (int j = 0; j != currentMask;) {
                        int index = j >> 3;
                        long group = groups[index];
                        int slotShift = (j & 7) << 3;
                        long flags = (group >> slotShift) & 0xFF;

                        if (flags == 128L) {
                            j++;
                            continue;
                        } else if (flags != 254L) {
                            j++;
                            continue;
                        }

                        int originalHash = keys[j] * 0xcc9e2d51;
                        int rehashCode = originalHash ^ (originalHash << 16);
                        int rehash = rehashCode >>> 7;
                        int slotToSwap = findFirstEmpty(rehash);
                        int newSlot = rehash & currentMask;

                        // The indices here are masked, so they always fit
                        if ((((slotToSwap - newSlot) & currentMask) / 8) == (((j - newSlot) & currentMask) / 8)) {
                            // If the hash is in-between, the probe is already optimal
                            groups[index] = (groups[index] & ~(0xFFL << slotShift)) | ((long) (rehashCode & 127) << slotShift);
                            // The last long mirrors group 0 so that wrapped windows read current
                            // bytes; it is refreshed after each change.
                            groups[groups.length - 1] = (groups[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                            j++;
                            continue;
                        }

                        int slotToSwapBlock = slotToSwap >> 3;
                        long slotToSwapBlockValue = groups[slotToSwapBlock];
                        int slotToSwapShiftBy = (slotToSwap & 7) << 3;
                        long slotToSwapIsEmpty = (slotToSwapBlockValue >> slotToSwapShiftBy) & 0xFF;

                        // An empty target takes the entry, and slot j becomes empty.
                        if (slotToSwapIsEmpty == 128L) {
                            groups[slotToSwapBlock] = ((long) (rehashCode & 127) << slotToSwapShiftBy)
                                    | (slotToSwapBlockValue & ~(0xFFL << slotToSwapShiftBy));
                            groups[index] = (groups[index] & ~(0xFFL << slotShift)) | (128L << slotShift);
                            keys[slotToSwap] = keys[j];
                            keys[j] = 0;
                            values[slotToSwap] = values[j];
                            values[j] = 0;
                        } else {
                            // The target is 0xFE, an entry still waiting to be placed, so the two
                            // entries trade places.
                            groups[slotToSwapBlock] = ((long) (rehashCode & 127) << slotToSwapShiftBy)
                                    | (slotToSwapBlockValue & ~(0xFFL << slotToSwapShiftBy));

                            // And swap, without the dereferences
                            int temp = keys[slotToSwap];
                            keys[slotToSwap] = keys[j];
                            keys[j] = temp;
                            temp = values[slotToSwap];
                            values[slotToSwap] = values[j];
                            values[j] = temp;

                            // The entry swapped in now sits at j, so slot j is processed again
                            j--;
                        }

                        groups[groups.length - 1] = (groups[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                        j++;
                    }
                    // In-place rehashing frees every deleted slot, so the budget is rebuilt from
                    // the slot count minus size.
                    growthLeft = GroupHelpers.growthLeftFor(this.mask) - size;
                } else {
                    int nextCapacity = GroupHelpers.nextCapacity(this.mask);

                    long[] oldControl = this.control;
                    int[] oldKeys = keys;
                    int[] oldValues = values;

                    int oldMask = this.mask;
                    // allocate replaces all three arrays, which is why the old ones are held
                    // above.
                    allocate(nextCapacity);

                    long[] newControl = this.control;
                    int[] newKeys = keys;
                    int[] newValues = values;

                    int newMask = this.mask;
                    for (int i = 0; i < oldMask; i++) {
                        long isFull = (oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFF;
                        // Bytes of 128 or more are empty, deleted or the sentinel; only full slots
                        // move.
                        if (isFull >= 128L) {
                            continue;
                        }

                        int movedKey = oldKeys[i];
                        int code2 = movedKey * 0xcc9e2d51;
                        code2 ^= code2 << 16;
                        // findFirstEmpty now reads the new control array, where no deleted slots
                        // exist yet.
                        int index = findFirstEmpty(code2 >>> 7);

                        int index2 = index >> 3;
                        int rotl = (index & 7) << 3;

                        newControl[((((index - 7) & newMask) + (newMask & 7))) >> 3] =
                                newControl[index2] = (newControl[index2] & ~(0xFFL << rotl)) | ((long) (code2 & 127) << rotl);
                        newKeys[index] = movedKey;
                        newValues[index] = oldValues[i];
                    }
                }
                // The table changed, so the insertion slot is searched again.
                emptySlot = findFirstEmpty(hash);
            }

            ++size;

            long[] groups = this.control;
            int index2 = emptySlot >> 3;
            long word = groups[index2];
            int rotl = (emptySlot & 7) << 3;

            // Only an empty slot costs growth budget; filling a deleted one leaves growthLeft as
            // it is.
            long isEmpty = ((word >> rotl) & 0xFF) == 128L ? 1 : 0;
            growthLeft = growthLeft - ((int) isEmpty);

            int tableMask = this.mask;
            groups[((((emptySlot - 7) & tableMask) + (tableMask & 7))) >> 3] =
                    groups[index2] = (word & ~(0xFFL << rotl)) | ((long) unsignedH2 << rotl);
            filledSlot = emptySlot;
            break;
        }

        // These writes serve both an update of an existing key and a fresh insert.
        keys[filledSlot] = key;
        values[filledSlot] = value;
    }

    /**
     * Returns the key's slot, or -1 once a probed window holds an empty byte; it uses the same
     * hashing and probe steps as put.
     */
    public int findIndex(int key) {
        int code = key * 0xcc9e2d51;
        code ^= code << 16;
        int h2 = code & 127;
        int hash = code >>> 7;

        long hashSlice = h2 * 0x0101010101010101L;

        int mask = this.mask;
        int startingIndex = hash & mask;
        int probeOffset = 0;
        int index;
        boolean complete;

        do {
            long[] control = this.control;
            int groupIndex = startingIndex >> 3;
            int shiftBy = (startingIndex & 7) << 3;
            long grp = (control[groupIndex] >>> shiftBy)
                    | (control[groupIndex + 1] << (64 - shiftBy) & (-(long) shiftBy >> 63));
            long xor = grp ^ hashSlice;
            long searchHits = (xor - 0x0101010101010101L) & ~xor & 0x8080808080808080L;

            while (searchHits != 0) {
                index = (startingIndex + (Long.numberOfTrailingZeros(searchHits) >> 3)) & mask;
                if (keys[index] == key)
                    return index;
                else
                    searchHits &= searchHits - 1;
            }
            long lastEmptySearch = grp & (~grp << 6) & 0x8080808080808080L;
            complete = (lastEmptySearch != 0);
            probeOffset += 8;
            startingIndex = ((startingIndex + probeOffset) & mask);
        } while (!complete);

        return -1;
    }

    // Returns the first empty or deleted slot on the probe sequence of the hash.
    public int findFirstEmpty(int hash) {
        int mask = this.mask;
        for (int index = hash & mask, block = 0; ; ) {
            long[] control = this.control;
            int groupIndex = index >> 3;
            int shiftBy = (index & 7) << 3;
            long grp = (control[groupIndex] >>> shiftBy)
                    | (control[groupIndex + 1] << (64 - shiftBy) & (-(long) shiftBy >> 63));
            // Picks bytes with bit 7 set and bit 0 clear: empty 0x80 and deleted 0xFE match, while
            // the 0xFF sentinel does not.
            long emptyOrDeleted = grp & (~grp << 7) & 0x8080808080808080L;
            if (emptyOrDeleted != 0) {
                int firstEmpty = (index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
                return firstEmpty;
            }
            block += 8;
            index = (index + block) & mask;
        }
    }

    // Resizes

    public void allocate(int capacity) {
        // A positive capacity gets at least 7 slots; zero keeps the shared empty group array.
        int buckets = capacity > 0 ? Math.max(7, GroupHelpers.ceilLog2(capacity)) : 0;

        mask = buckets;
        long[] control;
        if (buckets == 0) {
            control = GroupHelpers.EMPTY_GROUPS;
        } else {
            // Makes room for the slots plus the sentinel and a trailing mirror group, rounded to
            // whole longs: buckets 7 gives ((7 + 15) & ~7) >> 3 = 2 longs.
            int groupCount = ((buckets + 15) & ~7) >> 3;
            control = new long[groupCount];
            Arrays.fill(control, 0, groupCount, 0x8080808080808080L);
        }
        this.control = control;

        // Mark the sentinel slot right after the last bucket.
        int sentinelGroup = buckets >> 3;
        // For buckets 7, the sentinel is the top byte of long 0.
        long sentinelBits = 0xFFL << ((buckets & 7) << 3);
        control[sentinelGroup] = control[sentinelGroup] & ~sentinelBits | sentinelBits;

        // Subtracts the current size, so when growing, the budget already counts the entries about
        // to be reinserted.
        growthLeft = GroupHelpers.growthLeftFor(mask) - size;
        keys = new int[buckets];
        values = new int[buckets];
    }

    @Override
    public boolean equals(Object other) {
        // Two maps are equal when their sizes match and every full slot's key is found in the
        // other map with the same value; slot order does not matter.
        if (other == this) return true;
        if (!(other instanceof IntIntMap)) return false;
        IntIntMap o = (IntIntMap) other;
        if (o.size != size) return false;

        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;

        // Scans every long except the last, which mirrors group 0.
        for (int index = 0, size = control.length - 2; index <= size; index++) {
            long isEmpty = control[index];

            // Skips a long whose eight bytes are all empty or deleted (bit 7 set, bit 0 clear);
            // the constant is 0x8080808080808080.
            if ((~isEmpty << 7 & isEmpty & -9187201950435737472L) != -9187201950435737472L) {

                long[] blah = (long[]) control;
                long block = blah[index];

                // Scans 8 bytes per long but only 7 in the final scanned long, leaving out its top
                // byte. With two longs, index 0 is final, so only bytes 0 to 6 are read.
                int shifts = 8 - (~(index - size) >>> 31);
                for (int i = 0; i < shifts; i++) {
                    if ((block & 0xFFL) < 128L) {
                        int idx = (index << 3) + i;
                        int key = keys[idx];
                        int value = values[idx];

                        int otherIndex = o.findIndex(key);

                        if (otherIndex < 0 || value != o.values[otherIndex])
                            return false;
                    }

                    block >>= 8;
                }
                if (shifts != 8) break;
            }
            if (index == size) break;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Sums key ^ value over full slots, so the result does not depend on slot order; the scan
        // is the same as in equals.
        int h = 0;
        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;

        for (int index = 0, size = control.length - 2; index <= size; index++) {
            long isEmpty = control[index];

            if ((~isEmpty << 7 & isEmpty & -9187201950435737472L) != -9187201950435737472L) {

                long[] blah = (long[]) control;
                long block = blah[index];

                int shifts = 8 - (~(index - size) >>> 31);
                for (int i = 0; i < shifts; i++) {
                    if ((block & 0xFFL) < 128L) {
                        int idx = (index << 3) + i;
                        int key = keys[idx];

                        h += key ^ values[idx];
                    }

                    block >>= 8;
                }
                if (shifts != 8) break;
            }
            if (index == size) break;
        }

        return h;
    }

    @Override
    public String toString() {
        // Prints entries in slot order as {k=v, ...}; a separator follows each entry until i
        // reaches size.
        if (size == 0) return "{}";
        StringBuilder sb = new StringBuilder();
        int i = 0;

        sb.append('{');

        final int[] keys = this.keys;
        final int[] values = this.values;
        final long[] control = this.control;

        for (int index = 0, size = control.length - 2; index <= size; index++) {
            long isEmpty = control[index];

            if ((~isEmpty << 7 & isEmpty & -9187201950435737472L) != -9187201950435737472L) {
                long[] blah = (long[]) control;
                long block = blah[index];

                int shifts = 8 - (~(index - size) >>> 31);
                for (int j = 0; j < shifts; j++) {
                    if ((block & 0xFFL) < 128L) {
                        int idx = (index << 3) + j;
                        int key = keys[idx];
                        int value = values[idx];

                        sb.append(key).append("=").append(value);

                        if (++i < this.size) sb.append(", ");
                    }

                    block >>= 8;
                }
                if (shifts != 8) break;
            }
            if (index == size) break;
        }

        sb.append('}');
        return sb.toString();
    }
}
