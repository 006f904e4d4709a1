package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The dismiss action of ActionButton.ItemCard's dialog (kind 1): Back from an opened episode
 * returns to the episode list; from the list it calls onClick, which closes the card.
 */
public final class DismissAction implements ClickAction {
    public final Function0 onClick;
    public final kt1 selected;
    public final int kind;

    public DismissAction(Function0 onClick, kt1 selected, int kind) {
        this.onClick = onClick;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (selected.getValue() != null) {
            selected.setValue(null);
        } else {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
