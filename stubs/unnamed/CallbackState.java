package unnamed;

/**
 * Stand-in for AndroidX activity-compose: the result callback of a remembered launcher; it reads
 * the latest onResult from currentCallback (a state holding the Function1) when a result comes.
 */
public final class CallbackState {
    public final Object currentCallback;

    public CallbackState(StateHolder currentCallback) {
        this.currentCallback = currentCallback;
    }
}
