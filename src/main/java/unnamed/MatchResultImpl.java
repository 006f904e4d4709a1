package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

public final class MatchResultImpl {
    public final CharSequence input;
    public final Matcher matcher;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        // Throws NullPointerException on a null input at construction rather than later.
        input.getClass();
        this.matcher = matcher;
        this.input = input;
    }

    public final List getGroupValues() {
        // Built once on first use and then reused.
        if (this.groupValues == null) {
            this.groupValues = new GroupValueList(this);
        }
        return this.groupValues;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        int start = matcher.start();
        int end = matcher.end();
        // The end is exclusive, as with Matcher.end().
        return MathUtils.until(start, end);
    }

    public final MatchResultImpl nextMatch() {
        Matcher matcher = this.matcher;
        int nextStart = matcher.end();
        // After an empty match, move one character ahead so the same empty match is not found
        // again. For example, an empty match at 3 resumes at 4.
        if (matcher.end() == matcher.start()) {
            nextStart++;
        }
        CharSequence charSequence = this.input;
        // nextStart may equal the length, so an empty match at the very end is still found. Beyond
        // the length, the result is null.
        if (nextStart <= charSequence.length()) {
            // Uses a fresh matcher, so this result's matcher stays unchanged.
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            nextMatcher.getClass();
            return ViewTagsCompat.matchFrom(nextMatcher, nextStart, charSequence);
        }
        return null;
    }

    public GroupValueList groupValues;
}
