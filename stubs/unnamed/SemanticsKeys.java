package unnamed;

/**
 * Stand-in for Compose UI semantics: the actions autofill fills values through. TEXT_SETTER
 * (SetText) takes the text as TextValue, VALUE_SETTER (OnFillData) the AutofillValue as ValueWrapper.
 */
public final class SemanticsKeys {
    public static final AttributeKey TEXT_SETTER = new AttributeKey("SetText");
    public static final AttributeKey VALUE_SETTER = new AttributeKey("OnFillData");
    /** GetTextLayoutResult: its action fills the list it is given with the text's layout result. */
    public static final AttributeKey GET_LAYOUT = new AttributeKey("GetTextLayoutResult");
    /** Shape: the outline a background or border node draws its node in. */
    public static final AttributeKey SHAPE = new AttributeKey("Shape");

    private SemanticsKeys() {
    }
}
