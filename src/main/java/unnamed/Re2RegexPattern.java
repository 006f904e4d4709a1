/*
 * Adapts an RE2/J pattern to the BaseRegexPattern type. The superclass gets a shared empty
 * java.util.regex pattern, while matcher and toString both go to the RE2 pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Re2RegexPattern extends BaseRegexPattern {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public final com.google.re2j.Pattern re2Pattern;

    public Re2RegexPattern(com.google.re2j.Pattern re2Pattern) {
        super(EMPTY_PATTERN);
        this.re2Pattern = re2Pattern;
    }

    public static Re2RegexPattern compile(String pattern) {
        // A syntax error, seen as a RuntimeException from RE2/J, becomes a PatternException
        // carrying its message. OutOfMemoryError or StackOverflowError while compiling also
        // becomes a PatternException, so callers handle one exception type.
        try {
            return new Re2RegexPattern(com.google.re2j.Pattern.compile(pattern));
        } catch (RuntimeException e) {
            throw new PatternException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError | StackOverflowError error) {
            throw new PatternException("Pattern complexity error");
        }
    }

    @Override
    public final RegexMatcher matcher(String input) {
        return new Re2Matcher(re2Pattern.matcher(input));
    }

    @Override
    public final String toString() {
        return re2Pattern.toString();
    }
}
