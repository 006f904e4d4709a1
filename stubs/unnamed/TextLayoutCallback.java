package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI text: the text layout callbacks of Text, by kind. 17: Text's default
 * onTextLayout, which ignores the layout result.
 */
public final class TextLayoutCallback implements Function1 {
    public final int kind;

    public TextLayoutCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layoutResult) {
        return Unit.INSTANCE;
    }
}
