package unnamed;

/**
 * Stand-in for Compose foundation: RoundedCornerShape(radius) with one radius in dp for every
 * corner (no outline is drawn).
 */
public abstract class Shapes {
    public static Shape rounded(float radius) {
        return new Rounded(radius);
    }

    public static final class Rounded implements Shape {
        public final float radius;

        public Rounded(float radius) {
            this.radius = radius;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Rounded && ((Rounded) other).radius == radius;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radius);
        }

        @Override
        public String toString() {
            return "RoundedCornerShape(" + radius + ")";
        }
    }
}
