/*
 * Drives the show and hide steps of an AnimatedPanel's views from animator callbacks, with kind
 * choosing what each callback does. At start it makes views visible, changes the panel state or
 * animates an ExpandableView's progress; at end it hides views or resets the state. Each view
 * reference is null-checked before use, so a panel that lacks some views still animates.
 * Visibility values are View.VISIBLE (0) and View.INVISIBLE (4), so hidden views keep their layout
 * space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedPanel target;
    public final int kind;

    public VisibilityAnimatorListener(AnimatedPanel animatedPanel, int kind) {
        this.kind = kind;
        this.target = animatedPanel;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        AnimatedPanel animatedPanel = target;
        switch (kind) {
            // Hides the scrim, panel, shadow and footer, each only if present.
            case 0:
                View scrim = animatedPanel.scrim;
                if (scrim != null) {
                    scrim.setVisibility(4);
                }
                View panel = animatedPanel.panel;
                if (panel != null) {
                    panel.setVisibility(4);
                }
                View shadow = animatedPanel.shadow;
                if (shadow != null) {
                    shadow.setVisibility(4);
                }
                View footer = animatedPanel.footer;
                if (footer != null) {
                    footer.setVisibility(4);
                    return;
                }
                return;
            // Kind 1 and unknown kinds get only the adapter's default end handling, which is
            // empty.
            case 1:
            default:
                super.onAnimationEnd(animator);
                return;
            // Kinds 2 and 3 behave identically: state 4 at start and state 0 at end.
            case 2:
                animatedPanel.setState(0);
                return;
            case 3:
                animatedPanel.setState(0);
                return;
            // Kind 4 hides the overlay at end while its start shows the slider; kind 5 does the
            // reverse.
            case 4:
                View overlay = animatedPanel.overlay;
                if (overlay != null) {
                    overlay.setVisibility(4);
                    return;
                }
                return;
            case 5:
                View slider = animatedPanel.slider;
                if (slider != null) {
                    slider.setVisibility(4);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        AnimatedPanel animatedPanel = target;
        // Default for the footer in kind 1: it stays invisible unless the panel is expanded.
        int footerVisibility = 4;
        switch (kind) {
            case 0:
                View expandable = animatedPanel.expandable;
                if (expandable instanceof ExpandableView) {
                    // Only a collapsed panel animates. The running animator is cancelled first so
                    // the new run starts from the current progress, here moving toward 0 over 250
                    // ms.
                    if (!animatedPanel.expanded) {
                        ExpandableView expandableView = (ExpandableView) expandable;
                        ValueAnimator valueAnimator = expandableView.expandAnimator;
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                        valueAnimator.setFloatValues(expandableView.progress, 0.0f);
                        valueAnimator.setDuration(250L);
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                View scrim = animatedPanel.scrim;
                if (scrim != null) {
                    scrim.setVisibility(0);
                }
                View panel = animatedPanel.panel;
                if (panel != null) {
                    panel.setVisibility(0);
                }
                View shadow = animatedPanel.shadow;
                if (shadow != null) {
                    shadow.setVisibility(0);
                }
                View footer = animatedPanel.footer;
                if (footer != null) {
                    if (animatedPanel.expanded) {
                        footerVisibility = 0;
                    }
                    footer.setVisibility(footerVisibility);
                }
                // Same as kind 0's start, but the progress moves toward 1, and reversed is cleared
                // before the run.
                View expandableTarget = animatedPanel.expandable;
                if (expandableTarget instanceof ExpandableView) {
                    if (!animatedPanel.expanded) {
                        ExpandableView expandableView2 = (ExpandableView) expandableTarget;
                        ValueAnimator valueAnimator2 = expandableView2.expandAnimator;
                        if (valueAnimator2.isStarted()) {
                            valueAnimator2.cancel();
                        }
                        expandableView2.reversed = false;
                        valueAnimator2.setFloatValues(expandableView2.progress, 1.0f);
                        valueAnimator2.setDuration(250L);
                        valueAnimator2.start();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                animatedPanel.setState(4);
                return;
            case 3:
                animatedPanel.setState(4);
                return;
            case 4:
                View slider = animatedPanel.slider;
                if (slider != null) {
                    slider.setVisibility(0);
                    // Places the slider one width to the right, both by translation and by scroll;
                    // e.g. width 300 gives translationX 300 and scrollX 300. Before the first
                    // layout the width is 0.
                    slider.setTranslationX(slider.getWidth());
                    slider.scrollTo(slider.getWidth(), 0);
                    return;
                }
                return;
            // Covers kind 5 and any other unknown kind.
            default:
                View overlay = animatedPanel.overlay;
                if (overlay != null) {
                    overlay.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
