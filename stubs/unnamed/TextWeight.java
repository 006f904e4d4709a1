package unnamed;

/**
 * Stand-in for Compose UI text: FontWeight, a weight from 1 to 1000 (400 normal, 700 bold).
 */
public final class TextWeight {
    /** The weight of the settings cards' headings: FontWeight.SemiBold. */
    public static final TextWeight HEADING = new TextWeight(600);
    /** FontWeight.SemiBold under its Compose name. */
    public static final TextWeight semiBold = HEADING;

    /** FontWeight.Normal, Medium and Bold under their shrunk names. */
    public static final TextWeight c = new TextWeight(400);
    public static final TextWeight d = new TextWeight(500);
    public static final TextWeight f = new TextWeight(700);

    public final int weight;

    public TextWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            Failures.requireArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
