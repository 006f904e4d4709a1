package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression (Kotlin's Regex as the callers spell it); callers match through
 * the wrapped pattern.
 */
public final class LabelPattern {
    public final Pattern pattern;

    public LabelPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
