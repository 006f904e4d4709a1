package unnamed;

/**
 * A merged holder class; kind says what payload is. Kind 0: the player's extractors factory for
 * one item, bound to the Dolby Vision pipeline state (a DvSession) that the item's extractors
 * report to.
 */
public final class ActionList {
    public final int kind;
    public final Object payload;
    // As the options of the minimal QR encoder: flag is GS1 format, extra the error correction
    // level (CharsetSet), text the text being encoded and charsets the charsets it may use.
    public boolean flag;
    public Object extra;
    public String text;
    public java.nio.charset.Charset[] charsets;

    public ActionList(DvSession dvState) {
        this.kind = 0;
        this.payload = dvState;
    }
}
