package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI text: TextInclusionStrategy, whether a segment's box (first argument)
 * counts as inside the given area (second argument); the result is a Boolean.
 */
public interface RectPredicate extends Function2 {
}
