package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose runtime objects merged into one class by kind:
 * 0 is the composer's empty-slot marker (ComposeEmpty.EMPTY, also ComposerKeys.EMPTY), which the
 * composer returns from rememberedValue() for a position that holds nothing yet;
 * 12 is the coroutine-context key of CoroutineContextElement.
 */
public final class ComposeEmpty extends EmptyMarker implements CoroutineContext.Key {
    public static final ComposeEmpty EMPTY = new ComposeEmpty(0, false);

    public final int kind;
    public final boolean flag;

    public ComposeEmpty(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return kind == 0 ? "Empty" : "ComposeEmpty(" + kind + ")";
    }
}
