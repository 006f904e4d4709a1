/*
 * Collects a sequence of m02 operations, each declaring how many int slots (its a) and object
 * slots (its b) it uses, and later runs them in order. append stores the operation and grows the
 * three parallel arrays so the running totals fit. execute walks the entries with an lo0 iterator
 * whose c and d offsets advance by each entry's int and object counts. It then empties the buffer
 * through clearAll, so each recorded batch runs once.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionBuffer extends jm1 {
    /**
     * Operations in append order; only the first count slots are live.
     */
    public m02[] entries;
    public int[] ints;
    public Object[] objects;
    /**
     * Number of live entries; length and objectCount are the summed int and object slot counts of
     * those entries.
     */
    public int count;
    public int length;
    public int objectCount;

    public InstructionBuffer() {
        this.entries = new m02[16];
        this.ints = new int[16];
        this.objects = new Object[16];
    }

    public final void execute(final ic applier, final gs2 writer, final gg2 manager, final n02 errorContext) {
        if (this.count != 0) {
            // The iterator is built on this buffer and its e is read back as the buffer being
            // walked; b is the current entry index.
            final lo0 iterator = new lo0(this);
            final InstructionBuffer instructionBuffer = (InstructionBuffer)iterator.e;
            while (true) {
                final m02 entry = instructionBuffer.entries[iterator.b];
                final ko0 location = entry.b(iterator);
                try {
                    entry.a(iterator, applier, writer, manager, errorContext);
                }
                catch (Throwable t) {
                    // The failure is handed to nk.P with the entry's location before being
                    // rethrown; with a null errorContext it is rethrown unchanged. A throw skips
                    // clearAll, so the entries stay recorded.
                    if (errorContext != null) {
                        nk.P(t, new ih(location, writer, errorContext, 20));
                    }
                    throw t;
                }
                int index = iterator.b;
                final int size = instructionBuffer.count;
                if (index >= size) {
                    break;
                }
                final m02 current = instructionBuffer.entries[index];
                // Advancing c and d by the finished entry's slot counts moves the offsets to where
                // the next entry's ints and objects begin.
                iterator.c += current.a;
                iterator.d += current.b;
                index++;
                iterator.b = index;
                if (index >= size) {
                    break;
                }
            }
        }
        this.clearAll();
    }
    
    /**
     * Object slots are nulled so finished operations stop holding references; int slots are left
     * as is because they will be overwritten.
     */
    public final void clearAll() {
        this.count = 0;
        this.length = 0;
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }
    
    public final void append(final m02 operation) {
        final int count = this.count;
        final m02[] entries = this.entries;
        final int capacity = entries.length;
        final int maxGrowth = 1024;
        // Growth doubles up to 1024 entries and then adds 1024 at a time, e.g. 16 -> 32, but 2048
        // -> 3072.
        if (count == capacity) {
            final m02[] grownEntries = new m02[count + ((count > maxGrowth) ? 1024 : count)];
            System.arraycopy(entries, 0, grownEntries, 0, count);
            this.entries = grownEntries;
        }
        final int intCount = this.length;
        final int intArgs = operation.a;
        final int objectArgs = operation.b;
        final int requiredInts = intCount + intArgs;
        final int[] ints = this.ints;
        final int intCapacity = ints.length;
        if (requiredInts > intCapacity) {
            int[] result = new int[intCapacity + ((intCapacity > 1024) ? 1024 : intCapacity)];
            // If one step of growth is still too small, the array is sized exactly to the need:
            // capacity 16 needing 40 gives 32, then 40.
            if (result.length < requiredInts) {
                result = new int[requiredInts];
            }
            xc.T(0, ints, 0, intCapacity, result);
            this.ints = result;
        }
        final int requiredObjects = this.objectCount + objectArgs;
        final Object[] objects = this.objects;
        final int objectCapacity = objects.length;
        if (requiredObjects > objectCapacity) {
            final int grownSize = objectCapacity + ((objectCapacity <= maxGrowth) ? objectCapacity : maxGrowth);
            final Object[] grownObjects = new Object[(grownSize >= requiredObjects) ? grownSize : requiredObjects];
            System.arraycopy(objects, 0, grownObjects, 0, objectCapacity);
            this.objects = grownObjects;
        }
        // Counters are bumped only after all three arrays have room, so a failed allocation leaves
        // the buffer unchanged.
        this.entries[this.count++] = operation;
        this.length += operation.a;
        this.objectCount += objectArgs;
    }
    
    public final boolean isEmpty() {
        return this.count == 0;
    }
}
