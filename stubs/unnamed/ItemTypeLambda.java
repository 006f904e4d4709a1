package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: content-type lambdas of items(list, ...) by kind. 5
 * (TorrentStatusUpdater) and 8: items of the list have no content type (null).
 */
public final class ItemTypeLambda implements Function1 {
    public final List list;
    public final int kind;

    public ItemTypeLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
