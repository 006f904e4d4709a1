package unnamed;

/**
 * Stands where the shrinker proved code unreachable (a loop over a list that is always empty);
 * reaching it is a fault.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void raise() {
        throw new IllegalStateException("Unreachable code was reached");
    }
}
