package unnamed;

/**
 * kotlinx.coroutines' MutableStateFlow factory under its shrunk name.
 */
public final class yh3 {
    private yh3() {
    }

    /** MutableStateFlow(value). */
    public static StateFlowImpl o(Object value) {
        return ServiceLauncher.createStateFlow(value);
    }
}
