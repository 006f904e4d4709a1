package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for Compose UI's SoftwareKeyboardController: hides the IME of the host view.
 */
public final class SoftKeyboardController implements KeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }

    public final void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
