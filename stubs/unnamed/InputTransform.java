package unnamed;

/**
 * Stand-in for Compose UI text: VisualTransformation; NONE shows the text as it is.
 */
public class InputTransform {
    public static final InputTransform NONE = new InputTransform();

    /** The text as shown. */
    public String filter(String text) {
        return text;
    }
}
