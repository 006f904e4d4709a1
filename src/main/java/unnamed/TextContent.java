/*
 * Draws a button's label: f takes the scope, composer and flags and emits the stored text through
 * TextComposables.text, with no modifier and an unspecified colour.
 */
package unnamed;

import kotlin.Unit;

/**
 * The content of ActionButton.TextWithIcon's button (kind 1): its text as one Text node.
 */
public final class TextContent implements yn0 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        // The second test is false only when bit 16 of the flags is set and bit 1 is clear: 16
        // gives false, while 17 or 0 give true. When T returns false, W runs instead and no text
        // is emitted.
        if (composer.T(changed & 1, (changed & 17) != 16)) {
            TextComposables.text(text, null, TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
