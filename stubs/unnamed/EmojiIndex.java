package unnamed;

/**
 * Stand-in for EmojiCompat's MetadataRepo: the trie of every known emoji's code points.
 */
public final class EmojiIndex {
    public final Object root = new TrieNode();
}
