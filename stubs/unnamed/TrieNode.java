package unnamed;

import android.util.SparseArray;

/**
 * Stand-in for EmojiCompat's MetadataRepo.Node: a node of the code-point trie; metadata is set
 * on a node that ends an emoji.
 */
public final class TrieNode {
    public SparseArray children;
    public EmojiMetadata2 metadata;
}
