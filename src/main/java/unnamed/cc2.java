/*
 * Keeps the arguments of one ResultKt.ProvideValues call and replays them on invoke with the given
 * composer. The force argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas, by kind: 0 calls ResultKt.ProvideValues again with the same arguments.
 */
public final class cc2 implements Function2 {
    public final long seconds;
    public final f63 alignment;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public cc2(long seconds, f63 alignment, Function2 content, int changed, int kind) {
        this.seconds = seconds;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The lowest bit is ORed into changed before NovaUiHelpers.updateChangedFlags adjusts it,
        // each time this restart runs.
        ResultKt.ProvideValues(seconds, alignment, content, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
