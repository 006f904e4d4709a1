package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Dismiss actions, by kind. Kind 1: ActionButton.ItemCard's dialog: Back from an opened episode
 * returns to the episode list; from the list it calls onClick, which closes the card.
 * Kind 25: Cancel of the torrent link dialog (LauncherSettingsLambda): selected holds the key of
 * the open dialog, and "" (as the dialog's Continue sets on success) closes it.
 */
public final class DismissAction implements ClickAction {
    public final Function0 onClick;
    public final StateHolder selected;
    public final int kind;

    public DismissAction(Function0 onClick, StateHolder selected, int kind) {
        this.onClick = onClick;
        this.selected = selected;
        this.kind = kind;
    }

    public DismissAction(StateHolder dialogState, int kind) {
        this(null, dialogState, kind);
    }

    @Override
    public final Object invoke() {
        if (kind == 25) {
            selected.setValue("");
        } else if (selected.getValue() != null) {
            selected.setValue(null);
        } else {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
