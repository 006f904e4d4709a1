package unnamed;

/**
 * Stand-in for AndroidX customview: AbsSavedState.EMPTY_STATE's class, the saved state that
 * stands for "no parent state".
 */
public final class EmptySavedState extends BaseSavedState {
}
