package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: MutableIntState (state.intValue); IntStateHolder implements it.
 */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
