/*
 * Stores int keys and object values in an open-addressing hash table. Per-slot control bytes are
 * packed eight to a long, so each probe tests a whole group of slots with word arithmetic. Lookups
 * hash the key, use the low seven bits as a tag for the control bytes and the higher bits to pick
 * a start slot. They then probe further groups until the key matches or a group contains an empty
 * slot. equals, hashCode and toString walk the control words group by group and visit only
 * occupied slots. This class only reads the arrays, mask and size.
 */
package unnamed;

public abstract class IntKeyedMap {
    /**
     * One control byte per slot, eight per long. Lookups read controlBytes[grp + 1], so the array
     * must hold a long past the last group that is probed.
     */
    public long[] controlBytes;
    public int[] keys;
    public Object[] values;
    /**
     * Every slot index is and-ed with mask, which keeps indexes in the range 0..mask.
     */
    public int mask;
    /**
     * Number of stored entries; equals compares it first, and toString uses it to place
     * separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        int hash = key * 0xCC9E2D51;
        hash ^= hash << 16;
        // The low seven bits form the tag compared with control bytes; the bits above them choose
        // the first slot.
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int pos = hash >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            // grp picks the long that holds pos, and shift is the bit offset of pos within it; for
            // pos 13, grp is 1 and shift is 40.
            int grp = pos >> 3;
            int shift = (pos & 0x7) << 3;
            long word = controlBytes[grp];
            long next = controlBytes[grp + 1];
            // Reads eight control bytes starting at pos, which may span two longs.
            word = word >>> shift | next << (64 - shift) & (-0L - shift) >> 63;
            long cmp_eq = h2 * 72340172838076673L ^ word;
            // match has one high bit set per candidate slot in the group. match &= match - 1
            // clears the lowest one so candidates are tried in turn, and the key compare settles
            // each.
            for (long match = (cmp_eq - 72340172838076673L) & ~cmp_eq & -9187201950435737472L; ; match &= match - 1) {
                if (match == 0L) {
                    // An empty slot in the group ends the probe sequence.
                    if ((word & ~(word << 6) & -9187201950435737472L) != 0) {
                        return false;
                    } else {
                        // The stride grows by 8 on each miss, so from a start of 0 the probe
                        // visits 8, then 24, then 48, each wrapped by mask.
                        step += 8;
                        pos = pos + step & mask;
                        break;
                    }
                }
                // A control byte spans eight bits, so the trailing-zero count divided by eight
                // gives the slot's offset within the group.
                int match_pos = Long.numberOfTrailingZeros(match) >> 3;
                match_pos = pos + match_pos & mask;

                if (keys[match_pos] == key) return true;
            }
        }
    }

    /**
     * Probes exactly as containsKey does but returns the stored value; null comes back both for a
     * missing key and for a key mapped to null.
     */
    public final Object get(int key) {
        int hash = key * 0xCC9E2D51;
        hash ^= hash << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int pos = hash >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int grp = pos >> 3;
            int shift = (pos & 0x7) << 3;
            long word = controlBytes[grp];
            long next = controlBytes[grp + 1];
            word = word >>> shift | next << (64 - shift) & (-0L - shift) >> 63;
            long cmp_eq = h2 * 72340172838076673L ^ word;
            for (long match = (cmp_eq - 72340172838076673L) & ~cmp_eq & -9187201950435737472L; ; match &= match - 1) {
                if (match == 0L) {
                    if ((word & ~(word << 6) & -9187201950435737472L) != 0) {
                        return null;
                    } else {
                        step += 8;
                        pos = pos + step & mask;
                        break;
                    }
                }
                int match_pos = Long.numberOfTrailingZeros(match) >> 3;
                match_pos = pos + match_pos & mask;

                if (keys[match_pos] == key) return values[match_pos];
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IntKeyedMap)) return false;
        IntKeyedMap that = (IntKeyedMap) other;
        // Differing sizes settle inequality without a scan.
        if (that.size != size) return false;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.controlBytes;
        for (int i = 0, e = ctrl.length - 2; i <= e; i++) {
            long g = ctrl[i];
            // Skips groups in which every slot is empty or deleted.
            if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                // Every group but the last checks 8 slots. For the last group i equals e, so the
                // shift yields 1 and only 7 slots are checked.
                int toCheck = 8 - (~(i - e) >>> 31);
                for (int j = 0; j < toCheck; j++, g >>= 8) {
                    // A control byte below 0x80 marks an occupied slot.
                    if ((g & 0xFF) < 128) {
                        int k = (i << 3) + j;
                        int key = keys[k];
                        Object value = values[k];
                        if (value == null) {
                            // A null value matches only if the other map holds the key and also
                            // maps it to null, which get alone cannot tell apart from a missing
                            // key.
                            if (that.get(key) != null || !that.containsKey(key)) return false;
                        } else {
                            if (!value.equals(that.get(key))) return false;
                        }
                    }
                }
                // Only the last group has fewer than 8 slots, so reaching it ends the scan with no
                // mismatch found.
                if (toCheck != 8) return true;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.controlBytes;
        int hash = 0;
        for (int i = 0, e = ctrl.length - 2; i <= e; i++) {
            long g = ctrl[i];
            if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                int toCheck = 8 - (~(i - e) >>> 31);
                for (int j = 0; j < toCheck; j++, g >>= 8) {
                    if ((g & 0xFF) < 128) {
                        int k = (i << 3) + j;
                        int key = keys[k];
                        Object value = values[k];
                        int valueHash = (value != null) ? value.hashCode() : 0;
                        // Summing key ^ valueHash makes the result independent of slot order, so
                        // equal maps with different layouts hash alike.
                        hash += (key ^ valueHash);
                    }
                }
                if (toCheck != 8) break;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";

        StringBuilder s = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] ctrl = this.controlBytes;
        for (int i = 0, e = ctrl.length - 2, elementIndex = 0; i <= e; i++) {
            long g = ctrl[i];
            if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                int toCheck = 8 - (~(i - e) >>> 31);
                for (int j = 0; j < toCheck; j++, g >>= 8) {
                    if ((g & 0xFF) < 128) {
                        int k = (i << 3) + j;
                        int key = keys[k];
                        Object value = values[k];
                        s.append(key).append("=");
                        // A map that holds itself as a value prints (this) instead of recursing
                        // forever.
                        s.append(value == this ? "(this)" : value);
                        elementIndex++;
                        // Separators are written only while entries remain, counted against size,
                        // so no comma follows the last entry.
                        if (elementIndex < size) s.append(", ");
                    }
                }
                if (toCheck != 8) break;
            }
        }
        return s.append('}').toString();
    }
}
