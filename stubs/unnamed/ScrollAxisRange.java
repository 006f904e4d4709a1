package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI semantics: ScrollAxisRange, the scroll position (value) and its largest
 * value (maxValue) of a scrolling container, read when asked.
 */
public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
