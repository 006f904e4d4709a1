package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: Modifier.semantics.
 */
public final class SpringFactory {
    private SpringFactory() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static Modifier2 create(Modifier2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Modifier2.Element("semantics", mergeDescendants, properties));
    }
}
