package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: the content lambda of a text field's input host (kind 9), built
 * from the host state and the content options. The stand-in has no platform text input, so the
 * host has no inner input view to compose and the content adds no node.
 */
public final class HostContentLambda implements Action2 {
    public final int kind;
    public final HostState hostState;
    public final ContentOptions options;

    public HostContentLambda(int kind, HostState hostState, ContentOptions options) {
        this.kind = kind;
        this.hostState = hostState;
        this.options = options;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
