/*
 * Adapts an RE2/J matcher to the RegexMatcher type by passing each call straight to it.
 */
package unnamed;

/**
 * RegexMatcher over an RE2/J matcher.
 */
public final class Re2Matcher extends RegexMatcher {
    public final com.google.re2j.Matcher matcher;

    public Re2Matcher(com.google.re2j.Matcher matcher) {
        this.matcher = matcher;
    }

    /**
     * True only when the whole input matches the pattern.
     */
    @Override
    public final boolean matches() {
        return this.matcher.matches();
    }

    @Override
    public final boolean find() {
        return this.matcher.find();
    }
}
