package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: the key lambda of LazyListScope.items(list, key): the key of
 * item index is key(list[index]). Kind 17 is the only one built (StateUpdater kind 2).
 */
public final class ItemKeyFactory implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List list;

    public ItemKeyFactory(int kind, Function1 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
