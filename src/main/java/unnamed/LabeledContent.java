/*
 * Composes a titled dialog body: when invoked with a composer and its change flags, it emits the
 * title as a Text node and then runs the caller's content with a fixed column scope and flags 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dialog body of ActionButton.TextActionButton (kind 11): the title as a Text node, then the
 * caller's column content.
 */
public final class LabeledContent implements Function2 {
    /**
     * One empty scope object serves every instance, so content always receives the same scope.
     */
    private static final ComposeScope COLUMN_SCOPE = new ComposeScope() {
    };

    public final int kind;
    public final String title;
    public final Function3 content;

    public LabeledContent(int kind, String title, Function3 content) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        // The body runs only when T, given the lowest changed bit and whether the two low bits
        // differ from 2, returns true; otherwise W is called and this method emits nothing.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(title, null, TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
            content.invoke(COLUMN_SCOPE, composer, Integer.valueOf(6));
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
