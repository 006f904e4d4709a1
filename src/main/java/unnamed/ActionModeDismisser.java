package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Merged Runnable posted to a view; kind picks the action.
 * 28: shows the soft keyboard for the view (posted once the window has focus).
 */
public final class ActionModeDismisser implements Runnable {
    public final int kind;
    public final Object target;

    public ActionModeDismisser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 28: {
                View view = (View) this.target;
                InputMethodManager inputMethod = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethod.showSoftInput(view, 0);
                return;
            }
            default:
                return;
        }
    }
}
