package unnamed;

/**
 * Stand-in for Compose runtime: a derived state (derivedStateOf), which may not read itself while
 * it computes.
 */
public class DerivedState {
}
