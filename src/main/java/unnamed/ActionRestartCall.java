package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a one-action composable again when its restart group is invalidated. Kinds 8 and 9 both
 * restart ViewTagsCompat.SearchSourcesPage (from its early return and from its end).
 */
public final class ActionRestartCall implements Function2 {
    public final ClickAction action;
    public final int changed;
    public final int kind;

    public ActionRestartCall(ClickAction action, int changed, int kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 8:
            case 9:
                ViewTagsCompat.SearchSourcesPage(this.action, (Composer) composer, NovaUiHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart kind " + this.kind);
        }
    }
}
