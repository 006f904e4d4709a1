package unnamed;

/**
 * Stand-in for Compose foundation text: SelectionHandleInfoKey, the semantics key of a handle's
 * HandleInfo.
 */
public final class HandleSemantics {
    public static final AttributeKey handleInfo = new AttributeKey("SelectionHandleInfo");

    private HandleSemantics() {
    }
}
