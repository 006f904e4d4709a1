package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text: TextLayoutResult as offset lookups read it, the input and the
 * Android layout, with directions as ResolvedDirection.
 */
public final class OffsetResult {
    public final TextInput input;
    public final TextLayout layout;

    public OffsetResult(TextInput input, TextLayout layout) {
        this.input = input;
        this.layout = layout;
    }

    /** The direction of the paragraph that holds offset. */
    public final ResolvedDirection getParagraphDirection(int offset) {
        Layout platform = layout.layout;
        int line = platform.getLineForOffset(offset);
        return platform.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
    }

    /** The direction of the bidi run at offset. */
    public final ResolvedDirection getBidiRunDirection(int offset) {
        return layout.layout.isRtlCharAt(offset) ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
    }
}
