/*
 * Wraps one Matcher that sits on a match, together with its input. Positional and group queries
 * read straight from the matcher, group values are built once on demand, and nextMatch searches
 * with a fresh matcher so that this object keeps describing its own match.
 */
package unnamed;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

/**
 * One match of a regex (Kotlin's MatcherMatchResult): its range, its group values and the next
 * match. It is also a java.util.regex.MatchResult, so callers that read findAll's matches that
 * way see the same objects.
 */
public final class MatchResultImpl implements MatchResult {
    public final CharSequence input;
    public final Matcher matcher;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        // Throws NullPointerException for a null input before any field is set.
        input.getClass();
        this.matcher = matcher;
        this.input = input;
    }

    public final List getGroupValues() {
        // The list is built on the first call and then reused by later calls.
        if (this.groupValues == null) {
            this.groupValues = new GroupValueList(this);
        }
        return this.groupValues;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        int start = matcher.start();
        int end = matcher.end();
        // Matcher.end() is exclusive, the range's last index inclusive.
        return new IntRange(start, end - 1);
    }

    public final MatchResultImpl nextMatch() {
        Matcher matcher = this.matcher;
        int nextStart = matcher.end();
        // After an empty match, the search moves one position further, so find cannot return the
        // same empty match again; an empty match at 3 makes the next search start at 4.
        if (matcher.end() == matcher.start()) {
            nextStart++;
        }
        CharSequence charSequence = this.input;
        // A start equal to the length is still searched, since an empty match can occur at the
        // end. For input of length 5 with an empty match at 5, nextStart becomes 6 and null is
        // returned.
        if (nextStart <= charSequence.length()) {
            // A new matcher from the same pattern leaves this.matcher on the current match.
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            return nextMatcher.find(nextStart) ? new MatchResultImpl(nextMatcher, charSequence) : null;
        }
        return null;
    }

    public GroupValueList groupValues;

    @Override
    public int start() {
        return this.matcher.start();
    }

    @Override
    public int start(int group) {
        return this.matcher.start(group);
    }

    @Override
    public int end() {
        return this.matcher.end();
    }

    @Override
    public int end(int group) {
        return this.matcher.end(group);
    }

    @Override
    public String group() {
        return this.matcher.group();
    }

    @Override
    public String group(int group) {
        return this.matcher.group(group);
    }

    @Override
    public int groupCount() {
        return this.matcher.groupCount();
    }
}
