package unnamed;

/**
 * Stand-in for Compose UI text: the kinds of annotation an AnnotatedString range may carry, in the
 * order its saver tests them.
 */
public enum AnnotationType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
