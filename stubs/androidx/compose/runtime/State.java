package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: State, a value that composables read (state.value).
 */
public interface State<T> {
    T getValue();
}
