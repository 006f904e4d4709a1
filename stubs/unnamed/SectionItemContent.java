package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose foundation: the item content of items(list) in a section: composes
 * itemContent for list[index].
 */
public final class SectionItemContent implements Function4 {
    public final List list;
    public final ListSection section;
    public final Function1 onItem;
    public final ComposableLambda2 itemContent;
    public final int changed;

    public SectionItemContent(List list, ListSection section, Function1 onItem, ComposableLambda2 itemContent, int changed) {
        this.list = list;
        this.section = section;
        this.onItem = onItem;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object flags) {
        // Drops itemScope and calls itemContent with the item alone, whereas Compose passes the
        // item scope as its receiver.
        itemContent.invoke(list.get((Integer) index), composer, 0);
        return Unit.INSTANCE;
    }
}
