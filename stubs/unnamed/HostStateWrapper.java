package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation: the calculation a derived state reads, here the host state.
 */
public final class HostStateWrapper implements Function0 {
    public final HostState hostState;

    public HostStateWrapper(HostState hostState) {
        this.hostState = hostState;
    }

    @Override
    public Object invoke() {
        return hostState;
    }
}
