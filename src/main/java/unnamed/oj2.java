package unnamed;

/**
 * Shrunk name of the sample queue that a chunk's track output writes samples to.
 */
public class oj2 implements qd3 {
}
