/*
 * A fixed-size segment of a kotlinx.coroutines segment list, holding one atomic reference per
 * slot.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The slot array length and getNumberOfSlots both come from ScanConfig.SEGMENT_SIZE and must stay equal.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(ScanConfig.SEGMENT_SIZE);
    }

    @Override
    public final int getNumberOfSlots() {
        return ScanConfig.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // A cancelled slot is overwritten with the CANCELLED marker and reported as cleaned. The
        // base Segment counts cleaned slots toward removing the segment once all of them are
        // cleaned.
        Symbol cas = ScanConfig.CANCELLED;
        this.slots.set(index, cas);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
