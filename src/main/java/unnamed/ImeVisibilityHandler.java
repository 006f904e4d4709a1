/*
 * Shows and hides the on-screen keyboard for the view held by InputHandler, using that view's
 * WindowInsetsController when there is one. show requests the ime insets and then always calls the
 * base show. hide falls back to the base hide when there is no controller. Otherwise it registers
 * a listener for a moment, asks InputMethodManager to hide the keyboard if the listener has not
 * seen the ime as controllable, and then hides the ime insets through the controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityHandler extends InputHandler {
    // Uses the view InputHandler keeps (a second, never-set field here hid it).

    public ImeVisibilityHandler(View view) {
        super(view);
    }

    @Override
    public final void show() {
        View v = this.view;
        if (v != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService("input_method");
            // Below API 33 the manager is queried with isActive, and its boolean result is
            // discarded.
            imm.isActive();
        }

        WindowInsetsController controller = v != null
            ? v.getWindowInsetsController()
            : null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // The base show runs whether or not a controller was found.
        super.show();
    }

    @Override
    public final void hide() {
        View v = this.view;
        WindowInsetsController controller = v != null
            ? v.getWindowInsetsController()
            : null;
        if (controller == null) {
            super.hide();
            return;
        }
        AtomicBoolean seen = new AtomicBoolean(false);
        WindowInsetsController.OnControllableInsetsChangedListener listener =
            new WindowInsetsController.OnControllableInsetsChangedListener() {
                @Override
                public void onControllableInsetsChanged(WindowInsetsController wic,
                        int typeMask) {
                    if ((typeMask & WindowInsets.Type.ime()) != 0) {
                        seen.set(true);
                    }
                }
            };
        // seen is read straight after registration, so only a callback delivered while the
        // listener is being added can set it before the check.
        controller.addOnControllableInsetsChangedListener(listener);
        if (!seen.get() && v != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService("input_method");
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // The listener is removed before hiding, so it covers only the registration moment.
        controller.removeOnControllableInsetsChangedListener(listener);
        controller.hide(WindowInsets.Type.ime());
    }
}
