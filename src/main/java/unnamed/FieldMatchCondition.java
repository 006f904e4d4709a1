package unnamed;

public final class FieldMatchCondition extends MatchCondition {
    public final String key;
    public final ValueMatcher valueMatcher;

    public FieldMatchCondition(String key, ValueMatcher valueMatcher) {
        // The key is normalized once so every match uses the same form.
        this.key = ViewTreeOwnerCompat.normalize(key);
        this.valueMatcher = valueMatcher;
    }

    @Override
    public final int getSpecificity() {
        // Fixed specificity for attribute conditions.
        return 8;
    }

    @Override
    public final boolean matches(HtmlElement root, HtmlElement element) {
        String key = this.key;
        // A missing attribute never matches, even when the matcher would accept an empty value.
        if (element.hasAttr(key) && this.valueMatcher.matchValue(element.attr(key)).isMatch()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        String matcher = this.valueMatcher.toString();
        return TextHelper.join("[", this.key, "~=", matcher, "]");
    }
}
