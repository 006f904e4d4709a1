package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for Compose foundation: item-content lambdas by kind.
 * 0: the item content (scope, index, composer, changed) of a genre list: a toggle per genre of
 *    the list in first, on when the set of selected genres in second holds it; a click adds or
 *    removes it.
 * 2: a row of the library's sources list (StateUpdater kind 2): the source of the list in first
 *    at index; a click makes it the selected source (second) and opens its dialog (third, the
 *    page's mode: "source").
 * 3: the content of item index of a LazyItemProvider.
 */
public final class ItemContentLambda implements Function2, Function4 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    public ItemContentLambda(Object first, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = null;
        this.third = null;
    }

    public ItemContentLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = 0;
        this.second = second;
        this.third = null;
    }

    public ItemContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = 0;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (kind == 2 && c.shouldExecute(flags & 1, (flags & 0x93) != 0x92)) {
            MediaSource source = (MediaSource) ((List) first).get((Integer) index);
            ActionButton.render(source.title, () -> {
                ((StateHolder) second).setValue(source);
                ((StateHolder) third).setValue("source");
                return Unit.INSTANCE;
            }, Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), c, 0, 0);
        } else if (kind != 2 && c.shouldExecute(flags & 1, (flags & 0x93) != 0x92)) {
            Object genre = ((List) first).get((Integer) index);
            StateHolder selected = (StateHolder) second;
            boolean on = ((Set) selected.getValue()).contains(genre);
            CatalogWidgetsKt.FilterToggle(String.valueOf(genre), on, () -> {
                Set current = (Set) selected.getValue();
                selected.setValue(current.contains(genre) ? CollectionUtils.minus(current, genre) : CollectionUtils.plus(current, genre));
                return Unit.INSTANCE;
            }, null);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
