package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a rectangle on demand (Rect2, or null for the whole node).
 */
public interface BoundsSource extends Function0 {
}
