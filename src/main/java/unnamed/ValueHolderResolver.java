/*
 * Decides which ValueHolder should back a ProvidedValue, and reuses the current holder where the
 * code allows it. A DynamicValueHolder is reused for a nullable value, with the new value written
 * into its state. A StaticHolder is reused for a non-nullable value that equals its stored value.
 * In every other case a new StaticHolder or DynamicValueHolder is created. Subclasses supply
 * provide, and holder is built from the ClickAction at construction.
 */
package unnamed;

public abstract class ValueHolderResolver {

    public final ComputedHolder holder;

    public ValueHolder getHolder() {
        return holder;
    }

    public final ValueHolder resolveHolder(final ProvidedValue providedValue, final ValueHolder current) {
        ValueHolder result = null;

        if (current instanceof DynamicValueHolder) {
            if (providedValue.isNullable) {
                DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) current;
                result = dynamicValueHolder;
                // The reused holder's state is updated in place, so anything reading that state
                // sees the new value without needing a new holder.
                dynamicValueHolder.state.setValue(providedValue.resolveValue());
            }
        } else if (current instanceof StaticHolder) {
            // Reuse requires a non-nullable value that is either empty or non-null. It must also
            // resolve to a value equal to the one the holder stores.
            if ((providedValue.isEmpty || providedValue.value != null) && !providedValue.isNullable) {
                if (Equality.areEqual(providedValue.resolveValue(), ((StaticHolder) current).value)) {
                    result = (StaticHolder) current;
                }
            }
        } else if (current instanceof CompositionHolder) {
            // Only a null check; result stays null, so a new holder is always created for this
            // case.
            providedValue.getClass();
        }

        if (result == null) {
            if (!providedValue.isNullable) {
                return new StaticHolder(providedValue.resolveValue());
            }
            // The new state starts from providedValue.value rather than resolveValue. If no
            // converter is given, WifiAddressProvider.DEFAULT_POLICY is used instead.
            return new DynamicValueHolder(
                    new ObservableState(
                            providedValue.value,
                            providedValue.converter == null ? WifiAddressProvider.DEFAULT_POLICY : providedValue.converter
                    )
            );
        }
        return result;
    }

    public abstract ProvidedValue provide(Object value);

    public ValueHolderResolver(final ClickAction clickAction) {
        this.holder = new ComputedHolder(clickAction);
    }
}
