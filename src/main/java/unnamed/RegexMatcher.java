package unnamed;

/**
 * A matcher over one input, whatever engine compiled the pattern (Guava's CommonMatcher).
 */
public abstract class RegexMatcher {
    public abstract boolean matches();

    public abstract boolean find();
}
