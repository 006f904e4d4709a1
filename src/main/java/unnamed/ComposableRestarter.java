/*
 * Stores the arguments and changed bits of a composable call and, when invoked with a composer,
 * calls the same function again, chosen by kind. invoke passes the stored arguments in order, the
 * composer it receives, and changed with bit 1 set, run through NovaUiHelpers.updateChangedFlags;
 * any kind other than 5, 6 or 14 throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a composable function again with the arguments of its last call when its restart group is
 * invalidated. kind says which function: 5 is SearchScreenKt.searchScreen, 6 SearchScreenKt.resultCard,
 * 14 MathUtils.ShowPickerDialog.
 */
public final class ComposableRestarter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    /**
     * Used for kind 14, which reads only first to third; fourth stays null.
     */
    public ComposableRestarter(Object first, Object second, Object third, int changed, int kind) {
        this(first, second, third, null, changed, kind);
    }

    public ComposableRestarter(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Each case casts the stored fields to the target's parameter types, so a restarter built
        // with arguments of other types fails with ClassCastException when invoked.
        switch (kind) {
            case 5:
                SearchScreenKt.searchScreen((String) first, (CatalogVideo) second, (ClickAction) third, (Action1) fourth, (Composer) composer,
                        NovaUiHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                SearchScreenKt.resultCard((TaskInfo) first, (CatalogVideo) second, (Action1) third, (Action1) fourth, (Composer) composer,
                        NovaUiHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                MathUtils.ShowPickerDialog((PickerKind) first, (ClickAction) second, (Action1) third, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart kind " + kind);
        }
    }
}
