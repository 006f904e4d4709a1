package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument under its shrunk name; a(value) is its invoke(value).
 */
public interface jn0 extends Function1 {
    default Object a(Object value) {
        return invoke(value);
    }
}
