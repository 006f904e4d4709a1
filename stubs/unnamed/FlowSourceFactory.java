package unnamed;

/**
 * Stand-in for Compose foundation: rememberLazyListState(), a list state kept at the call position
 * and starting at the top.
 */
public final class FlowSourceFactory {
    private FlowSourceFactory() {
    }

    public static FlowSource remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeEmpty.EMPTY) {
            state = new FlowSource(0, 0);
            composer.updateRememberedValue(state);
        }
        return (FlowSource) state;
    }
}
