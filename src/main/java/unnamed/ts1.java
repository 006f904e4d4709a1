/*
 * Maps objects to ints by open addressing. keys and c are parallel arrays indexed by slot, FREE
 * marks an empty slot, and a lookup probes forward from a hashed start. A value is read as
 * c[d(key)] once d has not returned -1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map from objects to ints (androidx.collection's MutableObjectIntMap): d(key) gives the slot of
 * a key or -1, c holds the values by slot, g(value, key) puts and a() clears.
 */
public final class ts1 {
    private static final Object FREE = new Object();

    /**
     * The length starts at 16 and only doubles, so it stays a power of two and length - 1 works as
     * a wrap-around mask.
     */
    public Object[] keys;
    public int[] c;
    public int size;

    public ts1() {
        this.keys = new Object[16];
        Arrays.fill(this.keys, FREE);
        this.c = new int[16];
    }

    private int slotFor(Object key) {
        int mask = this.keys.length - 1;
        // The hash is multiplied and shifted right by 7 before masking, which gives the starting
        // slot; a null key uses 0.
        int slot = (key == null ? 0 : key.hashCode() * 0x9E3779B9) >>> 7 & mask;
        // Probing stops at the key or at the first FREE slot; only a() frees slots, so a probe
        // chain is never cut.
        while (this.keys[slot] != FREE && !Objects.equals(this.keys[slot], key)) {
            slot = slot + 1 & mask;
        }
        return slot;
    }

    public int d(Object key) {
        int slot = slotFor(key);
        return this.keys[slot] == FREE ? -1 : slot;
    }

    public void g(int value, Object key) {
        // Grows before storing once the count plus one passes three quarters of the slots: with 16
        // slots, a put at size 12 gives 52 > 48 and doubles to 32.
        if ((this.size + 1) * 4 > this.keys.length * 3) {
            Object[] oldKeys = this.keys;
            int[] oldValues = this.c;
            this.keys = new Object[oldKeys.length * 2];
            Arrays.fill(this.keys, FREE);
            this.c = new int[oldKeys.length * 2];
            // size is reset because the recursive g counts each key again; 12 keys in 32 slots
            // stay under the limit, so no nested growth occurs.
            this.size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldKeys[i] != FREE) {
                    g(oldValues[i], oldKeys[i]);
                }
            }
        }
        int slot = slotFor(key);
        if (this.keys[slot] == FREE) {
            this.keys[slot] = key;
            this.size++;
        }
        this.c[slot] = value;
    }

    public void a() {
        Arrays.fill(this.keys, FREE);
        Arrays.fill(this.c, 0);
        this.size = 0;
    }
}
