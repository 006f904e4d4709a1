package unnamed;

/**
 * A merged holder class; kind says what payload is. Kind 0: the player's extractors factory for
 * one item, bound to the Dolby Vision pipeline state (a DvSession) that the item's extractors
 * report to.
 */
public final class ActionList {
    public final int kind;
    public final Object payload;

    public ActionList(DvSession dvState) {
        this.kind = 0;
        this.payload = dvState;
    }
}
