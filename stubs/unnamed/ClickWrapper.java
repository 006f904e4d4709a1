package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: the source-center lambda a text magnifier is given
 * (Density.() -> Offset), which ignores its density receiver and asks action for the packed
 * Offset. kind names the caller's lambda; the magnifier's is 2.
 */
public final class ClickWrapper implements Function1 {
    public final ClickAction action;
    public final int kind;

    public ClickWrapper(ClickAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return action.invoke();
    }
}
