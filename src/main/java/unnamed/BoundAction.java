package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the click of the appearance settings row (SettingsPageContent variant 0). It captures
 * only the callback, so the row hands it the one section the row stands for, "theme" (the row is
 * the selected one exactly when its key is "theme").
 */
public final class BoundAction implements ClickAction {
    public final Function1 onClick;
    public final int kind;

    public BoundAction(Function1 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onClick.invoke("theme");
    }
}
