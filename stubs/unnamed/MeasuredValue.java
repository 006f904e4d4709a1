package unnamed;

/**
 * Stand-in for Compose foundation layout: the parent data of a row or column child, its weight.
 */
public final class MeasuredValue {
    public float value;

    public MeasuredValue(float value) {
        this.value = value;
    }
}
