package unnamed;

/**
 * The click of a toggle row (kind 1): runs the row's onToggle; checked is the state the row showed
 * when the callback was made (the callback is remade when it changes).
 */
public final class ToggleCallback implements ClickAction {
    public final boolean checked;
    public final ClickAction onToggle;
    public final int kind;

    public ToggleCallback(boolean checked, ClickAction onToggle, int kind) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke();
    }
}
