/*
 * Declares a chainable value tested by a predicate and folded over from an initial value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public interface Modifier {

    Modifier combine(Modifier other);

    boolean accepts(Function1 predicate);

    Object apply(Function2 transform, Object initial);
}
