package unnamed;

/**
 * Stand-in for Compose foundation under the name the settings card uses: Modifier.verticalScroll
 * (ScrollModifiers), rememberScrollState and Arrangement.Top.
 */
public final class LayoutSupport {
    public static final Arrangements TOP_ARRANGEMENT = Arrangements.TOP;

    private LayoutSupport() {
    }

    public static Modifier2 verticalScroll(Modifier2 modifier, ScrollPosition state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** rememberScrollState(): a scroll state at offset 0, remembered at this call position. */
    public static ScrollPosition rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeEmpty.EMPTY) {
            state = new ScrollPosition();
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }
}
