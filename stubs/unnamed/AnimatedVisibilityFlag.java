package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose Material3: a derived flag of the text field decoration: whether an animated alpha is above zero, so the
 * placeholder (kind 2) or the prefix/suffix decoration (kind 3) is composed at all.
 */
public final class AnimatedVisibilityFlag implements Function0 {
    public final ObservableState alpha;
    public final int kind;

    public AnimatedVisibilityFlag(ObservableState alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Float) alpha.getValue()) > 0.0F;
    }
}
