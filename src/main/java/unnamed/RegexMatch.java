package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * One regex match (Kotlin's MatchResult), taken from a matcher that has just matched input.
 */
public final class RegexMatch {
    public final MatchResult result;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
    }

    /** The matched text. */
    public final String getValue() {
        return result.group();
    }

    /** Group texts; a group that did not take part is "". */
    public final GroupValues groupValues() {
        return new GroupValues(result, true);
    }

    public final GroupValues getGroupValues() {
        return groupValues();
    }

    /** Group texts; a group that did not take part is null. */
    public final GroupValues groups() {
        return new GroupValues(result, false);
    }
}
