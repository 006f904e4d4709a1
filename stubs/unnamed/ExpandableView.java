package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for Media3 UI's DefaultTimeBar, as far as the control animations use it: the scrubber's
 * scale (progress, 0 hidden to 1 shown) driven by expandAnimator; reversed is the time bar's
 * "scrubber padding disabled" flag.
 */
public class ExpandableView extends View {
    public final ValueAnimator expandAnimator = new ValueAnimator();
    public float progress = 1.0f;
    public boolean reversed;

    public ExpandableView(Context context) {
        super(context);
        this.expandAnimator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
