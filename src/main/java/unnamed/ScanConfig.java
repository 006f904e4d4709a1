package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * The constants of kotlinx.coroutines' Semaphore.kt (SemaphoreKt keeps them private) under the
 * name the segment files read: slots per segment, the marker of a cancelled slot and the acquire
 * spin count, with kotlinx's defaults and system properties.
 */
public final class ScanConfig {
    private ScanConfig() {
    }

    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int STATE = Integer.getInteger("kotlinx.coroutines.semaphore.maxSpinCycles", 100);
}
