/*
 * Margin layout parameters that also hold a child's LayoutBehavior, two flags and a reusable
 * bounds Rect. Each constructor only calls the matching superclass constructor, so the extra
 * fields start at their defaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {

    public LayoutBehavior behavior;

    public boolean interactionEnabled = true;
    public boolean nestedScrollAccepted = false;

    public final Rect boundsRect = new Rect();

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * The copy goes through the ViewGroup.LayoutParams overload, so only width and height carry
     * over; margins, behavior, flags and boundsRect start from their defaults.
     */
    public BehaviorLayoutParams(BehaviorLayoutParams params) {
        super((ViewGroup.LayoutParams) params);
    }
}
