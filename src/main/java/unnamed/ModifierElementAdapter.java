/*
 * Wraps one element with a kind code so it acts as a one-item modifier chain. Combining goes
 * through LayoutUtils.combine, while all and foldIn visit only this adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ModifierElementAdapter implements ModifierElementBase {
    public final int kind;
    public final ModifierElement element;

    public ModifierElementAdapter(ModifierElement composeElement, int i) {
        this.kind = i;
        this.element = composeElement;
    }

    @Override
    public final Modifier2 modify(Modifier2 other) {
        int i = this.kind;
        return LayoutUtils.combine(this, other);
    }

    @Override
    public final boolean all(Function1 predicate) {
        int i = this.kind;
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        int i = this.kind;
        // Folds a single step: the result is operation(initial, this).
        return operation.invoke(initial, this);
    }
}
