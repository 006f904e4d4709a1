package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: a mutable state (mutableStateOf). Reading it while composing ties
 * the current restart scope to it; writing a value the policy calls different invalidates those
 * scopes so that they recompose.
 */
public class ObservableState implements SnapshotStateEntry, kt1, androidx.compose.runtime.MutableState {
    private volatile Object value;
    public final Object policy;
    private final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public ObservableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        RestartScope scope = Composer.currentRestartScope();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    /**
     * Writes change one shared value and invalidate its readers at once, while Compose's state
     * keeps per-snapshot records, so a write inside a snapshot shows elsewhere only after that
     * snapshot applies.
     */
    public void setValue(Object newValue) {
        if (equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<RestartScope> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers);
            readers.clear();
        }
        for (RestartScope scope : toInvalidate) {
            scope.invalidate();
        }
    }

    private boolean equivalent(Object a, Object b) {
        if (policy instanceof Function2) {
            return Boolean.TRUE.equals(((Function2) policy).invoke(a, b));
        }
        if (policy instanceof PairMatcher) {
            return ((PairMatcher) policy).matches(a, b);
        }
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
