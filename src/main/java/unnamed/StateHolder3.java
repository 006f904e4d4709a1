/*
 * ViewHook bound to a HostView; its ViewHookState delegate starts unset.
 */
package unnamed;

public final class StateHolder3 implements ViewHook {
    public ViewHookState delegate;
    public final HostView owner;

    public StateHolder3(HostView hostView) {
        this.owner = hostView;
        ViewHookState.INSTANCE.getClass();
    }
}
