package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose UI: Modifier, an ordered chain of elements. No layout or drawing engine
 * reads the chain; elements keep what they were built from so that equal chains compare equal.
 */
public interface Modifier2 extends Modifier {

    /** This modifier followed by other; the empty modifier (ColumnSpec) drops out. */
    default Modifier2 then(Modifier2 other) {
        return other == ColumnSpec.INSTANCE ? this : new Combined(this, other);
    }

    default Modifier2 combine(Modifier2 other) {
        return then(other);
    }

    /** The first-commit Modifier's combine: every modifier built here is a Modifier2. */
    @Override
    default Modifier combine(Modifier other) {
        return then((Modifier2) other);
    }

    /** Compose's Modifier.any: whether predicate holds for an element of the chain. */
    @Override
    default boolean accepts(kotlin.jvm.functions.Function1 predicate) {
        if (this instanceof Combined) {
            return ((Combined) this).outer.accepts(predicate) || ((Combined) this).inner.accepts(predicate);
        }
        return this != ColumnSpec.INSTANCE && Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** Compose's Modifier.foldIn: transform(acc, element) over the chain, outermost first. */
    @Override
    default Object apply(kotlin.jvm.functions.Function2 transform, Object initial) {
        if (this instanceof Combined) {
            return ((Combined) this).inner.apply(transform, ((Combined) this).outer.apply(transform, initial));
        }
        return this == ColumnSpec.INSTANCE ? initial : transform.invoke(initial, this);
    }

    /** then(other) under its shrunk name. */
    default Modifier2 b(Modifier2 other) {
        return then(other);
    }

    /** Two modifiers in order. */
    final class Combined implements Modifier2 {
        public final Modifier2 outer;
        public final Modifier2 inner;

        public Combined(Modifier2 outer, Modifier2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer) && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** A modifier element: what it is (name) and the values it was built from. */
    final class Element implements Modifier2 {
        public final String name;
        public final Object[] params;

        public Element(String name, Object... params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).name.equals(name) && Arrays.equals(((Element) other).params, params);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Arrays.hashCode(params);
        }

        @Override
        public String toString() {
            return name + Arrays.toString(params);
        }
    }
}
