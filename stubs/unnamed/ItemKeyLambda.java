package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: index lambdas of items(list, ...) by kind. 9 (TorrentStatusUpdater),
 * 10 (DeferredRenderer) and 12: the key of item index, given by the source lambda for list[index].
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 source;
    public final List list;

    public ItemKeyLambda(int kind, Function1 source, List list) {
        this.kind = kind;
        this.source = source;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return source.invoke(list.get((Integer) index));
    }
}
