package unnamed;

import unnamed.ColorValue;

import kotlin.Function;

public final class StateAdapter implements StateKeyed, StateHolderRef {
    public final StateRef ref;

    public StateAdapter(StateRef ref) {
        this.ref = ref;
    }

    @Override // unnamed.StateKeyed
    public final long getKey() {
        // The key is the long held by the referenced ColorValue. The cast fails if ref holds
        // anything else.
        return ((ColorValue) this.ref.get()).value;
    }

    @Override // unnamed.StateHolderRef
    public final Function getRef() {
        return this.ref;
    }

    public final boolean equals(Object other) {
        // Equality and hashCode depend only on ref. Any StateKeyed StateHolderRef with an equal
        // ref matches.
        if ((other instanceof StateKeyed) && (other instanceof StateHolderRef)) {
            return this.ref.equals(((StateHolderRef) other).getRef());
        }
        return false;
    }

    public final int hashCode() {
        return this.ref.hashCode();
    }
}
