package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled pattern that hands out matchers (Guava's CommonPattern); the JDK pattern it is built
 * on is kept for subclasses that match with it.
 */
public abstract class BaseRegexPattern {
    public final Pattern pattern;

    public BaseRegexPattern(Pattern pattern) {
        pattern.getClass();
        this.pattern = pattern;
    }

    public abstract RegexMatcher matcher(String input);

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
