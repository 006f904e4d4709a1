package unnamed;

/**
 * Stand-in for Compose UI text: BaselineShift, how far text is raised, as a fraction of its ascent.
 */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
