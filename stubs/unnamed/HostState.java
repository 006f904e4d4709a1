package unnamed;

/**
 * Stand-in for Compose foundation: the state of a text field's host, its scope and the callback
 * that reports changed values.
 */
public final class HostState {
    public final HostScope scope;
    public final HostCallback onValueChange;

    public HostState(HostScope scope, HostCallback onValueChange) {
        this.scope = scope;
        this.onValueChange = onValueChange;
    }
}
