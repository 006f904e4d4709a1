/*
 * Parallel arrays of offsets, sizes, times and flags for one MediaTrack, with lookups for the
 * entry at or before, and at or after, a timestamp. When timesUs is already ascending, lookups
 * delegate to CrcUtil binary searches. Otherwise they binary-search sortedTimeIndices, which must
 * list entry indices in time order. Both lookups return -1 for an empty index.
 */
package unnamed;

final public class ChunkIndex {

    public final MediaTrack format;

    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timesUs;
    public final int[] flags;

    /**
     * Indices into timesUs ordered by time; read only when timesSorted is false.
     */
    public final int[] sortedTimeIndices;
    public final boolean timesSorted;

    public final long durationUs;
    public final int length;

    public ChunkIndex(MediaTrack format, long[] offsets, int[] sizes, int maxSize, long[] timesUs,
                      int[] flags, int[] sortedTimeIndices, boolean timesSorted, long durationUs, int length) {
        super();
        // Every per-entry array must match timesUs in length, since one index addresses the same
        // entry in each.
        Checks.checkArgument(sizes.length == timesUs.length);
        Checks.checkArgument(offsets.length == timesUs.length);
        Checks.checkArgument(flags.length == timesUs.length);

        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedTimeIndices = sortedTimeIndices;
        this.timesSorted = timesSorted;
        this.durationUs = durationUs;
        this.length = length;

        // Sets bit 0x20000000 on the last flag in place; the caller's array is stored, not copied,
        // so the caller sees the change too.
        if (flags.length > 0) {
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int floorIndex(long timeUs) {
        if (this.timesUs.length == 0) {
            return -1;
        } else if (this.timesSorted) {
            return CrcUtil.binarySearchFloor(this.timesUs, timeUs, false);
        } else {
            // Finds the last sorted position whose time is at most timeUs, then on an exact hit
            // steps back to the first of the equal times. Example: timesUs {0,30,10,30},
            // sortedTimeIndices {0,2,1,3}, timeUs 30: the search ends at position 3, steps back to
            // 2, and returns entry 1.
            int leftIndex = 0;
            int rightIndex = this.sortedTimeIndices.length - 1;
            int candidateIndex = -1;
            while (leftIndex <= rightIndex) {
                int index = (rightIndex - leftIndex) / 2 + leftIndex;
                if (this.timesUs[this.sortedTimeIndices[index]] <= timeUs) {
                    candidateIndex = index;
                    leftIndex = index + 1;
                } else {
                    rightIndex = index - 1;
                }
            }
            if (candidateIndex == -1) {
                return -1;
            }
            long candidateTimeUs = this.timesUs[this.sortedTimeIndices[candidateIndex]];
            if (candidateTimeUs == timeUs) {
                while (candidateIndex > 0
                        && this.timesUs[this.sortedTimeIndices[candidateIndex - 1]] == candidateTimeUs) {
                    candidateIndex--;
                }
            }
            return this.sortedTimeIndices[candidateIndex];
        }
    }



    public final int ceilingIndex(long timeUs) {
        if (this.timesUs.length == 0) {
            return -1;
        } else if (this.timesSorted) {
            return CrcUtil.binarySearchCeil(this.timesUs, timeUs, true);
        } else {
            // Mirrors floorIndex: first sorted position with time at least timeUs, then forward to
            // the last equal time. With the same arrays, ceilingIndex(30) ends at position 2,
            // steps to 3 and returns entry 3; -1 means every time is below timeUs.
            int leftIndex = 0;
            int rightIndex = this.sortedTimeIndices.length - 1;
            int candidateIndex = -1;
            while (leftIndex <= rightIndex) {
                int index = (rightIndex - leftIndex) / 2 + leftIndex;
                if (this.timesUs[this.sortedTimeIndices[index]] >= timeUs) {
                    candidateIndex = index;
                    rightIndex = index - 1;
                } else {
                    leftIndex = index + 1;
                }
            }
            if (candidateIndex == -1) {
                return -1;
            }
            long candidateTimeUs = this.timesUs[this.sortedTimeIndices[candidateIndex]];
            if (candidateTimeUs == timeUs) {
                while (candidateIndex < this.sortedTimeIndices.length - 1
                        && this.timesUs[this.sortedTimeIndices[candidateIndex + 1]] == candidateTimeUs) {
                    candidateIndex++;
                }
            }
            return this.sortedTimeIndices[candidateIndex];
        }
    }
}
