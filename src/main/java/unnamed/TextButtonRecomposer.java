/*
 * Captures one ActionButton.TextWithIcon call (its text, click action, modifier, incoming flags
 * and defaults mask), so that invoke can repeat the call on the composer the restart scope
 * supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ActionButton.TextWithIcon (kind 2): calls it again with the same arguments.
 */
public final class TextButtonRecomposer implements Function2 {
    public final String text;
    public final Function0 action;
    public final Modifier2 modifier;
    public final int changed;
    /**
     * Passed back exactly as stored, while changed gets bit 1 ORed in and goes through
     * NovaUiHelpers.updateChangedFlags.
     */
    public final int defaults;
    public final int kind;

    public TextButtonRecomposer(String text, Function0 action, Modifier2 modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ActionButton.TextWithIcon(text, action, modifier, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
