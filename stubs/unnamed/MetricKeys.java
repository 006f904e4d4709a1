package unnamed;

/**
 * Stand-in for Compose UI semantics: the SemanticsActions keys that autofill reads. Their values
 * are ActionSpec.
 */
public final class MetricKeys {
    /** GetTextLayoutResult, the base action of text nodes. */
    public static final AttributeKey BASE_ACTION = new AttributeKey("GetTextLayoutResult");
    public static final AttributeKey ON_CLICK = new AttributeKey("OnClick");
    public static final AttributeKey ON_LONG_CLICK = new AttributeKey("OnLongClick");
    /** SetProgress: a (Float) -> Boolean action that moves a slider to a value. */
    public static final AttributeKey PROGRESS = new AttributeKey("SetProgress");
    public static final AttributeKey REQUEST_FOCUS = new AttributeKey("RequestFocus");
    /** ScrollByOffset: a suspending (offset, continuation) action that scrolls by an offset. */
    public static final AttributeKey SCROLL_BY_OFFSET = new AttributeKey("ScrollByOffset");
    /** SetText: the same key as SemanticsKeys.TEXT_SETTER. */
    public static final AttributeKey SET_TEXT = SemanticsKeys.TEXT_SETTER;

    private MetricKeys() {
    }
}
