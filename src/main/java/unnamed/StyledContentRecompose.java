/*
 * Stores the arguments of one ChipViewKt.ProvideColorAndStyle call so that invoking this object
 * with a composer makes the same call again.
 */
package unnamed;

import unnamed.f63;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs ChipViewKt.ProvideColorAndStyle again with the arguments of its last call when its restart
 * group is invalidated.
 */
public final class StyledContentRecompose implements Function2 {
    public final long color;
    public final f63 style;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public StyledContentRecompose(long color, f63 style, Function2 content, int changed, int kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second invoke argument is ignored; the saved changed flags get their low bit set and
        // go through NovaUiHelpers.updateChangedFlags before the call.
        ChipViewKt.ProvideColorAndStyle(color, style, content, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
