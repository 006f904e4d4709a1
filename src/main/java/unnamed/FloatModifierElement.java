/*
 * Coroutine-context element that also reports a fixed progress value: 0 for kind 0 and 1 for any
 * other kind. Every context operation (key, fold, get, plus, minusKey) works the same for every
 * kind. Each uses SCALE_KEY or hands off to the ViewRenderer helpers, so the kind changes only
 * getProgress.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FloatModifierElement implements ProgressProvider {
    /**
     * Shared kind-0 instance, so its progress is 0.
     */
    public static final FloatModifierElement DEFAULT = new FloatModifierElement(0);
    public final int kind;

    public FloatModifierElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Both branches return SCALE_KEY, so elements of any kind are found under the same key.
        switch (this.kind) {
            case 0:
                return ContextKeys.SCALE_KEY;
            default:
                return ContextKeys.SCALE_KEY;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.kind) {
            case 0:
                // A single element folds by calling operation once, e.g. fold(acc, op) returns
                // op(acc, this).
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ViewRenderer.minusKey(this, key);
            default:
                return ViewRenderer.minusKey(this, key);
        }
    }

    @Override
    public final float getProgress() {
        // Only kind 0 reports 0. Kind 1, a negative kind or any other value reports 1.
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return ViewRenderer.plus(this, context);
            default:
                return ViewRenderer.plus(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ViewRenderer.get(this, key);
            default:
                return ViewRenderer.get(this, key);
        }
    }
}
