package unnamed;

import java.util.StringJoiner;
import java.util.function.Function;

/**
 * Small functions of the HTML element lists, by kind: 3 gives an element's outer HTML, 4 the
 * joined text of a StringJoiner.
 */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((HtmlElement) value).outerHtml();
            default:
                return ((StringJoiner) value).toString();
        }
    }
}
