package unnamed;

/**
 * Shrunk name of the sample queue that a chunk's track output writes samples to. Abstract: the
 * queue itself is not written yet, and nothing in the tree makes one.
 */
public abstract class oj2 implements qd3 {
}
