package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for jsoup's NodeIterator: root and every element below it in document order, keeping
 * those of the given class.
 */
public final class TypeFilterIterator implements Iterator {
    private final ArrayDeque<HtmlElement> pending = new ArrayDeque<>();
    private final Class type;
    private Object next;

    public TypeFilterIterator(HtmlElement root, Class type) {
        this.type = type;
        pending.push(root);
        advance();
    }

    private void advance() {
        next = null;
        while (next == null && !pending.isEmpty()) {
            HtmlElement element = pending.pop();
            // Children are pushed last-first so that they come out in document order.
            for (int i = element.children.size() - 1; i >= 0; i--) {
                pending.push(element.children.get(i));
            }
            if (type.isInstance(element)) {
                next = element;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        Object result = next;
        advance();
        return result;
    }
}
