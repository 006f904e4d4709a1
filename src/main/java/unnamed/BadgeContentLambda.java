package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of a settings card made by renderBadgeWithDefaults (kind 0): the caller's content run
 * in the card's column (the content is a composable ColumnScope lambda). The colours' content
 * colour is not provided as a local: the stand-in's texts take their colours explicitly.
 */
public final class BadgeContentLambda implements Function3 {
    public final int kind;
    public final Function1 content;
    public final CardColors colors;

    public BadgeContentLambda(int kind, Function1 content, CardColors colors) {
        this.kind = kind;
        this.content = content;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) (Object) content).invoke(scope, composer, changed);
    }
}
