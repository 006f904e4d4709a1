package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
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

    /** Whether some part of the input matches. */
    public final boolean containsMatchIn(CharSequence input) {
        return this.nativePattern.matcher(input).find();
    }

    /** The first match in the input, or null. */
    public final MatchResult find(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        return matcher.find() ? matcher.toMatchResult() : null;
    }

    /** Kotlin's Regex.findAll(input) as the callers spell it: every match in turn, found as it is read. */
    public static kotlin.sequences.Sequence findAll(CompiledRegex regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return kotlin.sequences.SequencesKt.generateSequence(() -> matcher.find() ? matcher.toMatchResult() : null);
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
