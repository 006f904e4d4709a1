package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments under its shrunk name; b() is its invoke().
 */
public interface hn0 extends Function0 {
    default Object b() {
        return invoke();
    }
}
