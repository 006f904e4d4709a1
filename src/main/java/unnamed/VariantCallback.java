/*
 * Function2 that opens UiHelpers.ConnectSourceDialog with a captured string, ClickAction and
 * Function1 plus the composer it is given. All three branches on switchingField make the same call
 * with flags from UiHelpers.updateFlags(49), so the field's value does not change behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VariantCallback implements Function2 {
    public final int switchingField;
    public final String $navigate;
    public final ClickAction $openInputMethod;
    public final Function1 $onConfirmed;

    /**
     * Parameters land under other names: title in $navigate, leadingIcon in $openInputMethod,
     * placeholder in $onConfirmed; $changed is not stored.
     */
    public VariantCallback(String title, ClickAction leadingIcon, Function1 placeholder, int $changed, int switchingField) {
        this.switchingField = switchingField;
        this.$navigate = title;
        this.$openInputMethod = leadingIcon;
        this.$onConfirmed = placeholder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchingField = this.switchingField;
        Unit unit = Unit.INSTANCE;
        Function1 onConfirmed = this.$onConfirmed;
        ClickAction openInputMethod = this.$openInputMethod;
        String navigate = this.$navigate;
        // The restart block gets the composer (not a layout scope).
        Composer optimizedState = (Composer) p1;
        // Unboxed but unused; a non-Integer second argument fails the cast.
        int trackingFlag = ((Integer) p2).intValue();
        if (switchingField == 0) {
            int combinedFlags = UiHelpers.updateFlags(49);
            UiHelpers.ConnectSourceDialog(navigate, openInputMethod, onConfirmed, optimizedState, combinedFlags);
        } else if (switchingField == 1) {
            int combinedFlags = UiHelpers.updateFlags(49);
            UiHelpers.ConnectSourceDialog(navigate, openInputMethod, onConfirmed, optimizedState, combinedFlags);
        } else {
            int combinedFlags = UiHelpers.updateFlags(49);
            UiHelpers.ConnectSourceDialog(navigate, openInputMethod, onConfirmed, optimizedState, combinedFlags);
        }

        return unit;
    }
}
