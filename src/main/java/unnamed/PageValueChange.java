package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The slider's onValueChange in ActionButton.PageIndicator: the float position is snapped to the
 * nearest step from start, kept within start..end, and handed on as an Int.
 */
public final class PageValueChange implements Function1 {
    public final Function1 onSelect;
    public final int step;
    public final int start;
    public final int end;

    public PageValueChange(Function1 onSelect, int step, int start, int end) {
        this.onSelect = onSelect;
        this.step = step;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object value) {
        int steps = Math.round((((Number) value).floatValue() - start) / step);
        onSelect.invoke(Integer.valueOf(Math.max(start, Math.min(end, start + steps * step))));
        return Unit.INSTANCE;
    }
}
