package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: MutableIntState (state.intValue), a MutableState of Int as in Compose;
 * IntState implements it.
 */
public interface MutableIntState extends MutableState {
    int getIntValue();

    void setIntValue(int value);
}
