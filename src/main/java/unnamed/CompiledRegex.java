package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression (Kotlin's Regex as the callers spell it), backed by
 * java.util.regex.
 */
public final class CompiledRegex {
    public final Pattern nativePattern;

    public CompiledRegex(String pattern) {
        pattern.getClass();
        this.nativePattern = Pattern.compile(pattern);
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
