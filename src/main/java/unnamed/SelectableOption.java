package unnamed;

/**
 * An entry of a multi-select list: the key it is selected under, the value stored for it in the
 * selection map, and whether it can be selected at all. UiStateAction kind 2 selects or clears all
 * enabled entries at once.
 */
public final class SelectableOption {
    public final Object key;
    public final Object value;
    public final boolean disabled;

    public SelectableOption(Object key, Object value, boolean disabled) {
        this.key = key;
        this.value = value;
        this.disabled = disabled;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }
}
