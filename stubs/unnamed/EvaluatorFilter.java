package unnamed;

import java.util.function.Predicate;

/**
 * Stand-in for jsoup's Evaluator.asPredicate: tests stream elements against an evaluator within
 * root. Kind 1 is the only use.
 */
public final class EvaluatorFilter implements Predicate {
    public final ElementVisitor evaluator;
    public final HtmlElement root;
    public final int kind;

    public EvaluatorFilter(ElementVisitor evaluator, HtmlElement root, int kind) {
        this.evaluator = evaluator;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        return evaluator.matches(root, (HtmlElement) element);
    }
}
