/*
 * Restart block of the TextSelectionHandle composable: when invoked with a composer, it calls the
 * composable again with the arguments it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ActionButton.TextSelectionHandle: calls it again with the same arguments.
 */
public final class u9 implements Function2 {
    public final boolean isStart;
    public final ResolvedDirection direction;
    public final q43 editor;
    public final int changed;

    public u9(boolean isStart, ResolvedDirection direction, q43 editor, int changed) {
        this.isStart = isStart;
        this.direction = direction;
        this.editor = editor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument of invoke is not read; the captured changed flags are passed on with
        // bit 0 set.
        ActionButton.TextSelectionHandle(isStart, direction, editor, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
