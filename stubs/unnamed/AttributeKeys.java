package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI semantics: the SemanticsProperties keys that autofill reads. Text and
 * content descriptions of merged children are appended to the parent's lists.
 */
public final class AttributeKeys {
    /** Merges two lists by appending the child's entries to the parent's. */
    private static final Function2 APPEND_LISTS = (parent, child) -> {
        if (parent == null) {
            return child;
        }
        if (child == null) {
            return parent;
        }
        List merged = new ArrayList((List) parent);
        merged.addAll((List) child);
        return merged;
    };

    /** List of String. */
    public static final AttributeKey CONTENT_DESCRIPTION = new AttributeKey("ContentDescription", APPEND_LISTS);
    /** RoleInfo: the autofill type of the node. */
    public static final AttributeKey CONTENT_DATA_TYPE = new AttributeKey("ContentDataType");
    /** StateInfo: the autofill content type (its hints). */
    public static final AttributeKey CONTENT_TYPE = new AttributeKey("ContentType");
    /** RangeInfo: the value autofill can fill in. */
    public static final AttributeKey FILL_VALUE = new AttributeKey("FillableData");
    /** EditableText: the text of an editable field. */
    public static final AttributeKey EDITABLE_TEXT = new AttributeKey("InputText");
    public static final AttributeKey FOCUSED = new AttributeKey("Focused");
    public static final AttributeKey MAX_TEXT_LENGTH = new AttributeKey("MaxTextLength");
    public static final AttributeKey PASSWORD = new AttributeKey("Password");
    public static final AttributeKey SENSITIVE_DATA = new AttributeKey("IsSensitiveData");
    public static final AttributeKey IMAGE_INFO = new AttributeKey("Image");
    public static final AttributeKey SELECTED = new AttributeKey("Selected");
    /** TriState. */
    public static final AttributeKey TOGGLEABLE_STATE = new AttributeKey("ToggleableState");
    public static final AttributeKey DISABLED = new AttributeKey("Disabled");
    /** StateDescription: a String telling the node's state (a slider's value). */
    public static final AttributeKey TEXT_KEY = new AttributeKey("StateDescription");
    /** ScrollAxisRange of a vertically scrolling container. */
    public static final AttributeKey VERTICAL_SCROLL_AXIS_RANGE = new AttributeKey("VerticalScrollAxisRange");
    /** List of EditableText, one per line of text. */
    public static final AttributeKey TEXT = new AttributeKey("Text", APPEND_LISTS);

    private AttributeKeys() {
    }
}
