package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables taking one action, by kind: 5 calls the player settings screen
 * (ResultKt.PlayerSettingsScreen) again with the same back action.
 */
public final class wt0 implements Function2 {
    public final Object action;
    public final int changed;
    public final int kind;

    public wt0(Object action, int changed, int kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResultKt.PlayerSettingsScreen((ClickAction) action, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
