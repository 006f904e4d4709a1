package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation: item-content lambdas by kind.
 * 3: the content of item index of a LazyItemProvider.
 */
public final class ItemContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int index;

    public ItemContentLambda(Object first, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((LazyItemProvider) first).content.itemContent(index, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
