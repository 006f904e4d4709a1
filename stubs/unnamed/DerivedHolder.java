package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime: derivedStateOf(calculation); the value is calculated when read.
 */
public final class DerivedHolder {
    public final Function0 calculation;

    public DerivedHolder(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
