package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose runtime: ComposableLambdaImpl. Wraps a composable lambda (block, whose last
 * two arguments are the composer and the change flags) in a restart group with the given key, so
 * the lambda's body recomposes alone; update() swaps the block and recomposes its callers.
 */
public final class ComposableLambda2 implements iv {
    public final int key;
    public final boolean tracked;
    public Object block;
    private RestartScope scope;

    public ComposableLambda2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the block; the places that ran the old block run again. */
    public final void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            if (tracked && scope != null) {
                scope.invalidate();
            }
        }
    }

    private Composer begin(Object composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        return c;
    }

    private void end(Composer c, Function2 again) {
        RestartScope s = c.endRestartGroup();
        if (s != null) {
            scope = s;
            s.updateBlock = again;
        }
    }

    /** Runs the content with the composer (invoke under the name some callers use). */
    public final void render(Composer composer, int changed) {
        invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = begin(composer);
        Object result = ((Function2) block).invoke(c, changed);
        end(c, (c2, ch) -> invoke(c2, ((Integer) changed) | 1));
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        Composer c = begin(composer);
        Object result = ((Function3) block).invoke(p1, c, changed);
        end(c, (c2, ch) -> invoke(p1, c2, ((Integer) changed) | 1));
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = begin(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        end(c, (c2, ch) -> invoke(p1, p2, c2, ((Integer) changed) | 1));
        return result;
    }
}
