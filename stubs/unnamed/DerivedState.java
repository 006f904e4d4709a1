package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime: a derived state (derivedStateOf), which may not read itself while
 * it computes.
 */
public class DerivedState implements ValueProvider, aw2 {
    public final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    /** Computed on each read, so the states it reads are recorded against whoever reads it. */
    @Override
    public Object getValue() {
        return this.calculation.invoke();
    }
}
