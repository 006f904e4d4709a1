package unnamed;

/**
 * A one-argument function reference (Kotlin's FunctionReference to a (T) -> Unit function).
 */
public interface ReferenceFunction extends Action1 {
}
