package unnamed;

/**
 * Stand-in for Compose runtime saveable: rememberSaveable. The value is remembered at the call
 * position and made again by init when an input changes. The stand-in host has no
 * SaveableStateRegistry, so the saver is taken but nothing is saved beyond the composition.
 */
public final class SavedState {
    private SavedState() {
    }

    /** rememberSaveable(inputs, init): the default saver keeps the value as it is. */
    public static Object remember(Object[] inputs, ClickAction init, Composer composer) {
        return rememberWith(inputs, null, init, composer, 0);
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object rememberWith(Object[] inputs, RequestKey saver, ClickAction init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposeEmpty.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
