package unnamed;

/**
 * Stand-in for Compose UI autofill: the base of the autofill managers a composition offers.
 */
public abstract class AutofillBase {
}
