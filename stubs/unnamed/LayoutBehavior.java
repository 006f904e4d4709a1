package unnamed;

/**
 * Stand-in for AndroidX CoordinatorLayout.Behavior: the interaction plug-in a child's layout params
 * may carry. No coordinator layout is rebuilt, so it has no callbacks.
 */
public abstract class LayoutBehavior {
}
