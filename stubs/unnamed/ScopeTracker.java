package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: records which scopes read which states, so a change of a state
 * collects the scopes to recompose in invalidated.
 */
public final class ScopeTracker {
    public final ArrayList pendingReads = new ArrayList();
    public final ScopeMap scopeMap;
    public final ScopeSet invalidated = new ScopeSet();

    public ScopeTracker(ScopeMap scopeMap) {
        this.scopeMap = scopeMap;
    }
}
