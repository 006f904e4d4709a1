/*
 * Holds one value supplied for a key, together with its converter and nullable flag. resolveValue
 * returns null for an empty entry, the stored value otherwise, and raises a runtime error when a
 * non-empty entry holds null.
 */
package unnamed;

public final class ProvidedValue {
    public final ValueKey key;
    public final boolean isEmpty;
    public final ValueConverter converter;
    public final boolean isNullable;
    public final Object value;
    public boolean isValid;

    public ProvidedValue(ValueKey key, Object value, boolean isEmpty, ValueConverter converter, boolean isNullable) {
        this.key = key;
        this.isEmpty = isEmpty;
        this.converter = converter;
        this.isNullable = isNullable;
        this.value = value;
        this.isValid = true;
    }

    public final Object resolveValue() {
        if (this.isEmpty) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }

        // The error helper runs first and unreachable after it. The trailing return null is
        // reached only if both return normally.
        ComposerErrors.composeImmediateRuntimeError("Unexpected form of a provided value");
        CoroutineGuard.unreachable();
        return null;
    }
}
