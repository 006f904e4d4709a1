package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Holds Kotlin's shared empty map. kotlin.collections.EmptyMap itself is not public to Java, so
 * callers reach the same object through MapsKt.emptyMap().
 */
public abstract class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
