package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: the contentType lambda of LazyListScope.items(list): with no
 * contentType given every item's type is null (kind 12, StateUpdater kind 2).
 */
public final class ItemTypeFactory implements Function1 {
    public final List list;
    public final int kind;

    public ItemTypeFactory(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
