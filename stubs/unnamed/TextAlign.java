package unnamed;

/**
 * Stand-in for Compose UI text: TextStyle, the style a text is drawn with (the local style a text
 * call reads when none is given).
 */
public class TextAlign {
}
