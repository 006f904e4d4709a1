package unnamed;

/**
 * Stand-in for EmojiCompat's SpanFactory, which makes the span put over each emoji.
 */
public interface SpanFactory {
}
