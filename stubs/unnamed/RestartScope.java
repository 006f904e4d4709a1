package unnamed;

/**
 * Stand-in for Compose runtime: the recompose scope of a restart group. The composable stores how
 * to call itself again (see ScopeUpdateScope); a write to a state that the group read invalidates
 * the scope and the composer runs that lambda again.
 */
public final class RestartScope extends ScopeUpdateScope {
    public final Composer composer;
    /** The group this scope restarts; null once the group left the composition. */
    public Composer.Group group;
    public boolean invalid;

    public RestartScope(Composer composer) {
        this.composer = composer;
    }

    /** Asks the composer to run this scope again. */
    public final void invalidate() {
        if (group != null && !invalid) {
            invalid = true;
            composer.invalidate(this);
        }
    }
}
