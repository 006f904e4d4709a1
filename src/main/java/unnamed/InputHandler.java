/*
 * Hides or shows the soft keyboard on behalf of a view. Both methods do nothing when the view is
 * null.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputHandler {
    public final View view;

    public InputHandler(View view) {
        this.view = view;
    }

    /**
     * Hiding is keyed on the view's window token, with no flags.
     */
    public void hide()
    {
        if (this.view != null) {
            InputMethodManager inputMethod = (InputMethodManager)this.view.getContext().getSystemService("input_method");

            inputMethod.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    public void show()
    {
        if (this.view != null) {
            View localView;
            // A text editor, or a view in layout-editor preview, takes focus itself. Otherwise the
            // root's focused view is used, and the content view is the last resort.
            if ((this.view.isInEditMode()) || (this.view.onCheckIsTextEditor())) {
                this.view.requestFocus();
                localView = this.view;
            } else {
                localView = this.view.getRootView().findFocus();
            }

            if (localView == null) {
                localView = this.view.getRootView().findViewById(android.R.id.content);
            }

            // The request is posted rather than run now, and only when the chosen view's window
            // has focus.
            if ((localView != null) && (localView.hasWindowFocus())) {
                localView.post(new ActionModeDismisser(28, localView));
            }
        }
    }
}
