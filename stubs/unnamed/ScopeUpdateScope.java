package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: ScopeUpdateScope, where a restart group stores how to call its
 * composable again (a Function2 of composer and change flags). Callers store it under one of
 * four names; restartBlock() gives the one set.
 */
public abstract class ScopeUpdateScope {
    public Function2 updateBlock;
    public Function2 block;
    public Function2 onRestart;
    public Function2 d;

    /** The stored restart lambda, or null when none was stored. */
    public final Function2 restartBlock() {
        return updateBlock != null ? updateBlock : block != null ? block : onRestart != null ? onRestart : d;
    }
}
