package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a content host again with the arguments of its last call when its restart group is
 * invalidated: kind 3 ChipViewKt.ProvidedContentHost, 4 ChipViewKt.DefaultContentHost.
 */
public final class HostRecompose implements Function2 {
    public final Modifier2 modifier;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public HostRecompose(Modifier2 modifier, ComposableLambda2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = NovaUiHelpers.updateChangedFlags(changed | 1);
        if (kind == 3) {
            ChipViewKt.ProvidedContentHost(modifier, content, (Composer) composer, flags);
        } else {
            ChipViewKt.DefaultContentHost(modifier, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
