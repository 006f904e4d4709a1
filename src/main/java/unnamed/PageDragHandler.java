package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

/**
 * The key handler of ActionButton.PageIndicator: on a TV the slider is moved with the D-pad, one
 * step per left or right press, kept within start..end. Other keys are left to the focus system.
 * The density is kept for drags in pixels, which this stand-in has no pointer input for.
 */
public final class PageDragHandler implements Function1 {
    public final Density density;
    public final Function1 onSelect;
    public final int count;
    public final int step;
    public final int start;
    public final int end;

    public PageDragHandler(Density density, Function1 onSelect, int count, int step, int start, int end) {
        this.density = density;
        this.onSelect = onSelect;
        this.count = count;
        this.step = step;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object event) {
        if (!(event instanceof KeyEvent) || ((KeyEvent) event).getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int keyCode = ((KeyEvent) event).getKeyCode();
        int target;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            target = Math.max(start, count - step);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            target = Math.min(end, count + step);
        } else {
            return Boolean.FALSE;
        }
        if (target != count) {
            onSelect.invoke(Integer.valueOf(target));
        }
        return Boolean.TRUE;
    }
}
