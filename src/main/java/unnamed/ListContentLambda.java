/*
 * Fills a lazy list by kind; kind 0 treats items as AppEntry values and makes each row a
 * full-width button showing the app's label, whose click passes that AppEntry to onPick. Any other
 * kind throws IllegalStateException, and owner is not read here.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The content of a lazy list, chosen by kind.
 */
public final class ListContentLambda implements Action1 {
    public final List items;
    public final Action1 onPick;
    public final Object owner;
    public final int kind;

    public ListContentLambda(List items, Action1 onPick, Object owner, int kind) {
        this.items = items;
        this.onPick = onPick;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                // App picker: one button per app, keyed by its tile id; a click hands the app on.
                ((LazyListScope) scope).items(items.size(), index -> ((AppEntry) items.get((Integer) index)).id, null,
                        (itemScope, index, composer, changed) -> {
                            // The row reads its entry from items by index when it is composed.
                            AppEntry app = (AppEntry) items.get((Integer) index);
                            // The click lambda captures app, so it hands on the entry for which
                            // this row was composed.
                            SettingsControls.button(app.label, () -> {
                                onPick.invoke(app);
                                return Unit.INSTANCE;
                            }, SizeModifier.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), (Composer) composer, 0, 0);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListContentLambda kind " + this.kind);
        }
    }
}
