package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation: HorizontalScrollLayoutModifier of a single-line text field.
 */
public final class HorizontalScrollSpec {
    public final ScrollerState scroller;
    public final int cursorOffset;
    public final DisplayedText text;
    /** Gives the TextLayoutHolder of the field, or null before its first layout. */
    public final Function0 layoutProvider;

    public HorizontalScrollSpec(ScrollerState scroller, int cursorOffset, DisplayedText text, Function0 layoutProvider) {
        this.scroller = scroller;
        this.cursorOffset = cursorOffset;
        this.text = text;
        this.layoutProvider = layoutProvider;
    }
}
