/*
 * Captures the text, click action, content and incoming flags of one ActionButton.TextActionButton
 * call, so that invoke can repeat that call on whichever composer the restart scope supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ActionButton.TextActionButton (kind 11): calls it again with the same
 * arguments.
 */
public final class TextActionRecomposer implements Function2 {
    public final String text;
    public final Function0 action;
    public final iv content;
    public final int changed;
    public final int kind;

    public TextActionRecomposer(String text, Function0 action, iv content, int changed, int kind) {
        this.text = text;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The stored flags get bit 1 ORed in before NovaUiHelpers.updateChangedFlags sees them; a
        // first argument that is not a Composer fails the cast.
        ActionButton.TextActionButton(text, action, content, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
