package unnamed;

/**
 * A CSS selector test on an element (jsoup's Evaluator); cost orders the cheap tests first.
 */
public abstract class Evaluator {
    public abstract boolean matches(HtmlElement root, HtmlElement element);

    /** The relative cost of matches; jsoup's default is 5. */
    public int cost() {
        return 5;
    }
}
