/*
 * A ValueHolder that reads its value live from an ObservableState and ignores the read context.
 * Two holders are equal only when they share the same state object.
 */
package unnamed;

public final class DynamicValueHolder implements ValueHolder {

    public final ObservableState state;

    public DynamicValueHolder(ObservableState state) {
        this.state = state;
    }

    @Override
    public final Object read(ReadContext context) {
        return state.getValue();
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;
        if (!(other instanceof DynamicValueHolder)) return false;
        DynamicValueHolder that = (DynamicValueHolder) other;
        // Reference comparison: two different states holding equal values are not equal holders.
        // hashCode stays consistent because the same state gives the same hash.
        return state == that.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicValueHolder(state=");
        sb.append(state).append(")");
        return sb.toString();
    }
}
