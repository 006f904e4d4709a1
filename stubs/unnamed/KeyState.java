package unnamed;

/**
 * Stand-in for Compose foundation: the cached content of one lazy item, the last index its key
 * was found at and the key.
 */
public final class KeyState {
    public int index;
    public final Object key;
    public Object content;

    public KeyState(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
