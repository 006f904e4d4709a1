package unnamed;

/**
 * Stand-in for Compose foundation: how far outside a text layout a touch still hits it.
 */
public final class HitOptions {
    public final float tolerance;

    public HitOptions(float tolerance) {
        this.tolerance = tolerance;
    }

    public float getTolerance() {
        return tolerance;
    }
}
