/*
 * Captures every argument of one renderLabeledSwitch call, including the icon slot and toggle
 * callback, so the row can be drawn again from exactly those values when invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns SettingsComposables.renderLabeledSwitch with its last arguments when its scope is invalidated. */
public final class SwitchRowRestart implements Function2 {
    public final String title;
    public final boolean checked;
    public final CardColors colors;
    public final Modifier2 modifier;
    public final Function3 icon;
    public final ClickAction onToggle;
    public final int changed;

    public SwitchRowRestart(String title, boolean checked, CardColors colors, Modifier2 modifier, Function3 icon,
            ClickAction onToggle, int changed) {
        this.title = title;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is not used; only the saved changed value, with its low bit
        // set, reaches the call, passed directly with no conversion step.
        SettingsComposables.renderLabeledSwitch(title, checked, colors, modifier, icon, onToggle, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
