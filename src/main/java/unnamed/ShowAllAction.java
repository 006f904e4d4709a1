package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Buttons that hand one fixed value to a callback, picked by kind: kind 0 goes back from one
 * publication to the list of all apps (no package shown).
 */
public final class ShowAllAction implements ClickAction {
    public final Object target;
    public final int kind;

    public ShowAllAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown show-all action kind " + kind);
        }
    }
}
