package unnamed;

/**
 * Stand-in for Compose animation: Transition.animateValue (createTransitionAnimation). No animation
 * engine is rebuilt: the remembered state holds the value for the transition's target state.
 */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static ObservableState create(PhaseTransition transition, Object initialValue, Object targetValue, Object animationSpec,
            ValueConverter converter, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeEmpty.EMPTY) {
            remembered = StateFactory.createState(targetValue);
            composer.updateRememberedValue(remembered);
        }
        ObservableState state = (ObservableState) remembered;
        state.setValue(targetValue);
        return state;
    }
}
