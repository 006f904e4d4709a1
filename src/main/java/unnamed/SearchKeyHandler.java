package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Key handlers of search fields, by kind.
 * 19: store search: D-pad down leaves the field, hiding the keyboard and moving focus on to the
 *     chips and the grid below; other keys stay with the field.
 */
public final class SearchKeyHandler implements Function1 {
    public final int kind;
    public final KeyboardController keyboard;
    public final FocusController focus;

    public SearchKeyHandler(int kind, KeyboardController keyboard, FocusController focus) {
        this.kind = kind;
        this.keyboard = keyboard;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) {
            return Boolean.FALSE;
        }
        if (keyboard instanceof SoftKeyboardController) {
            ((SoftKeyboardController) keyboard).hide();
        }
        return focus.moveFocus(1, false);
    }
}
