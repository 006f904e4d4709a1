package unnamed;

/**
 * Stand-in for Compose UI text: FontWeight, a weight from 1 to 1000 (400 normal, 700 bold).
 */
public final class Color2 {
    public static final Color2 NORMAL = new Color2(400);
    public static final Color2 BOLD = new Color2(700);
    /** FontWeight.SemiBold, the weight of card titles. */
    public static final Color2 emphasis = new Color2(600);

    public final int value;

    public Color2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
