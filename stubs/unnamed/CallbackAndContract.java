package unnamed;

/** Stand-in for AndroidX activity: what a registered key delivers to (callback) and parses with. */
public final class CallbackAndContract {
    public final CallbackState callback;
    public final ResultContract contract;

    public CallbackAndContract(CallbackState callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
