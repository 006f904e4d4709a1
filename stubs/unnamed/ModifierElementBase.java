package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: Modifier.Element under the names its implementers spell: modify
 * (then), all and foldIn. An element is a one-link chain, so the chain walks reach it as itself.
 */
public interface ModifierElementBase extends Modifier2 {
    Modifier2 modify(Modifier2 other);

    boolean all(Function1 predicate);

    Object foldIn(Function2 operation, Object initial);
}
