package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertiesKt: the references of its delegated semantics
 * properties, in the order the callers index them (0 is stateDescription).
 */
public final class Attributes {
    public static final Attribute[] ALL = {new Attribute("stateDescription")};

    /** SemanticsPropertyReceiver.shape = shape. */
    public static void apply(SemanticsReceiver receiver, ShapeSpec shape) {
        receiver.set(SemanticsKeys.SHAPE, shape);
    }

    private Attributes() {
    }
}
