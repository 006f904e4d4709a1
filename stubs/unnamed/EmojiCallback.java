package unnamed;

/**
 * Stand-in for EmojiCompat's EmojiProcessCallback: handle is told of each emoji match (false
 * stops the walk) and result gives what the callback built.
 */
public interface EmojiCallback {
    boolean handle(CharSequence charSequence, int start, int end, EmojiMetadata2 metadata);

    Object result();
}
