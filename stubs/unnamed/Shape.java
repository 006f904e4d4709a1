package unnamed;

/**
 * Stand-in for Compose UI: a shape that clips or outlines (no drawing is rebuilt).
 */
public interface Shape {
    /** Compose's RectangleShape. */
    Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
