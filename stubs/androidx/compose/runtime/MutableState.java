package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: MutableState as Kotlin code names it (state.value). The Java
 * side's ObservableState implements it, so both sides pass the same state objects.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
