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

    /** Kotlin's Regex(pattern, options), the options as java.util.regex.Pattern flags. */
    public CompiledRegex(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }

    /** Kotlin's Regex.find(input) as the callers spell it: the first match, or null. */
    public static MatchResultImpl find(CompiledRegex regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new MatchResultImpl(matcher, input) : null;
    }

    /** Whether some part of the input matches. */
    public final boolean containsMatchIn(CharSequence input) {
        return this.nativePattern.matcher(input).find();
    }

    /** The first match in the input, or null. */
    public final MatchResult find(CharSequence input) {
        return find(this, input);
    }

    /** Kotlin's Regex.findAll(input) as the callers spell it: every match in turn, found as it is read. */
    public static MatchSequence findAll(CompiledRegex regex, CharSequence input) {
        // Each match keeps its own matcher (see MatchResultImpl.nextMatch), so matches stay valid after the walk.
        return new MatchSequence(kotlin.sequences.SequencesKt.generateSequence(
                (kotlin.jvm.functions.Function0<MatchResultImpl>) () -> find(regex, input),
                (kotlin.jvm.functions.Function1<MatchResultImpl, MatchResultImpl>) MatchResultImpl::nextMatch));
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
