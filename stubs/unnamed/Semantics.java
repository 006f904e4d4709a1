package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: Modifier.semantics; keeps the properties block on the chain.
 */
public abstract class Semantics {
    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.combine(new Modifier2.Element("semantics", mergeDescendants, properties));
    }

    /** SemanticsPropertyReceiver.contentDescription = text: one description, as a list. */
    public static void setContentDescription(SemanticsReceiver receiver, String text) {
        receiver.set(AttributeKeys.CONTENT_DESCRIPTION, java.util.Collections.singletonList(text));
    }
}
