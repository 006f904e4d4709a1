/*
 * The key is normalized once at construction and matches() looks up that stored form. The value
 * test uses find(), so the pattern "ab" matches the value "xaby".
 */
package unnamed;

import java.util.regex.Pattern;

/** jsoup's [key~=regex] evaluator: the attribute is present and the pattern finds a match in it. */
public final class FieldMatchCondition extends Evaluator {
    public final String key;
    public final Pattern valueMatcher;

    public FieldMatchCondition(String key, Pattern valueMatcher) {
        this.key = ViewTreeOwnerCompat.normalize(key);
        this.valueMatcher = valueMatcher;
    }

    @Override
    public final int cost() {
        return 8;
    }

    @Override
    public final boolean matches(HtmlElement root, HtmlElement element) {
        String key = this.key;
        // An absent attribute fails before the pattern runs.
        if (element.hasAttr(key) && this.valueMatcher.matcher(element.attr(key)).find()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        String matcher = this.valueMatcher.toString();
        return TextHelper.concat("[", this.key, "~=", matcher, "]");
    }
}
