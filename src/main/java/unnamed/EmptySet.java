package unnamed;

import java.util.Set;

/**
 * Kotlin's shared empty set.
 */
public abstract class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
