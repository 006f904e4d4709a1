package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gives the offset change for a delta (a float in, a Number out); CachedLineOffset adds them up.
 */
public interface OffsetSource extends Function1 {
}
