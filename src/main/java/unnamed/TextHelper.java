package unnamed;

public abstract class TextHelper {
    /**
     * One step of a data class's hashCode: adds the float's hash to the running value, then
     * multiplies.
     */
    public static int hash(float value, int running, int multiplier) {
        return (running + Float.floatToIntBits(value)) * multiplier;
    }
}
