package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose runtime/UI helpers merged under one name: the default behaviour of a
 * coroutine-context element (handed on to kotlin-stdlib) and modifier materialization; also
 * Guava's Ints.toArray (copyOf).
 */
public class ViewRenderer {
    // Open to BaseLayoutNode, the one subclass.
    protected ViewRenderer() {
    }

    /** Material's ShapeKeyTokens.CornerExtraSmall, the shape key of outlined text fields. */
    public static final Object defaultShapeKey = "CornerExtraSmall";
    /** RectangleShape under the name the settings card uses. */
    public static final Shape RECTANGLE_SHAPE = Shape.RECTANGLE;

    /** materializeModifier under the name other callers use. */
    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * The coordinator that bounds are measured against (the root's). The stand-in links no
     * coordinator to its parent, so a coordinator is its own reference.
     */
    public static NodeCoordinator ownerOf(ProgressSink node) {
        return (NodeCoordinator) node;
    }

    /** jsoup's Collector.collect: root and the elements below it that match, in document order. */
    public static java.util.ArrayList collect(ElementVisitor evaluator, HtmlElement root) {
        java.util.ArrayList result = new java.util.ArrayList();
        TypeFilterIterator elements = new TypeFilterIterator(root, HtmlElement.class);
        while (elements.hasNext()) {
            HtmlElement element = (HtmlElement) elements.next();
            if (evaluator.matches(root, element)) {
                result.add(element);
            }
        }
        return result;
    }

    /** Guava's Ints.toArray, merged here too: the Integers of values in iteration order. */
    public static int[] copyOf(java.util.Collection values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            array[i++] = (Integer) value;
        }
        return array;
    }

    /** The element itself when key is its key, else null. */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when key is the element's key, else the element. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Composer.materialize(modifier): the stand-in's modifiers hold no composed elements, so the
     * chain is already final.
     */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return modifier;
    }

    public static Modifier2 resolveModifier(Composer composer, Modifier2 modifier) {
        return materializeModifier(composer, modifier);
    }

    /** Guava's Longs.hashCode (Chapter's hash): the long's two halves folded by xor. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /**
     * Modifier.toggleable(value, role = Switch, onValueChange) on modifier, kept on the chain with
     * its label; onClick flips the value. role is Compose's Role value.
     */
    public static Modifier2 toggleable(int role, ClickAction onClick, Modifier2 modifier, String label, boolean value) {
        return modifier.then(new Modifier2.Element("toggleable", value, role, label, onClick));
    }
}
