package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node update blocks, by kind: 1 runs a block on the node at every composition (Compose's
 * Updater.reconcile), ignoring the value it is applied with.
 */
public final class ma1 implements Function2 {
    public final Function1 block;
    public final int kind;

    public ma1(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        block.invoke(node);
        return Unit.INSTANCE;
    }
}
