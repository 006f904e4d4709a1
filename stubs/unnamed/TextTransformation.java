package unnamed;

/**
 * Stand-in for Compose UI text: VisualTransformation, which maps the edited text to the text shown
 * and gives the offset mapping between them.
 */
public interface TextTransformation {
    DisplayedText filter(TextValue text);
}
