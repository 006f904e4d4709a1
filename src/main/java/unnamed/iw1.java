/*
 * Holds the arguments of one SettingsRow call. Invoking it with a composer composes that row again
 * with the same label, state, action and modifier. The force argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ResultKt.SettingsRow: calls it again with the same arguments.
 */
public final class iw1 implements Function2 {
    public final int changed;
    public final ClickAction onCheckedChange;
    public final Modifier2 modifier;
    public final String label;
    public final boolean checked;

    public iw1(int changed, ClickAction onCheckedChange, Modifier2 modifier, String label, boolean checked) {
        this.changed = changed;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 always sets bit 0 before the flags pass through updateChangedFlags; for
        // example, 6 becomes 7.
        ResultKt.SettingsRow(label, checked, onCheckedChange, modifier, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
