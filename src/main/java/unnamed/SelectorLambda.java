package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys picked by kind. Kind 11: a publication's title, case-folded, so apps sort by name.
 */
public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            default:
                return ((Publication) item).label.toLowerCase(Locale.ROOT);
        }
    }
}
