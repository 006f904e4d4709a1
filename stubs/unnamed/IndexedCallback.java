package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI: callbacks by kind.
 * 16: a FlippablePainter's vector changed: writing its never-equal state makes it draw again.
 */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((FlippablePainter) target).tintState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
