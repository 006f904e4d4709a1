/*
 * Replays one render call inside composition: invoke passes the stored callback, modifier and
 * timestamp, with the given Composer, to ComposeUtils.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeActionWrapper implements Function2 {
    public final DrawCallback store;
    public final Modifier2 modifier;
    public final long timestamp;

    public ComposeActionWrapper(DrawCallback store, Modifier2 modifier, long timestamp, int flags) {
        this.store = store;
        this.modifier = modifier;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        ComposeUtils.render(this.store, this.modifier, this.timestamp, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
