package unnamed;

/**
 * Stand-in for EmojiCompat's ProcessorSm: walks the emoji trie one code point at a time; state 2
 * means a match is in progress, count is its length in code points and flushNode the node of the
 * last finished match.
 */
public final class EmojiWalker {
    public final TrieNode root;
    public TrieNode node;
    public TrieNode flushNode;
    public int state = 1;
    public int count;
    public int lastCodePoint;

    public EmojiWalker(TrieNode root) {
        this.root = root;
        this.node = root;
    }

    public void reset() {
        this.state = 1;
        this.node = this.root;
        this.count = 0;
    }

    /** A match counts as an emoji when its item says so or when it ended with U+FE0F. */
    public boolean isDefaultEmoji() {
        return this.node.metadata.isDefaultEmoji() || this.lastCodePoint == 0xFE0F;
    }
}
