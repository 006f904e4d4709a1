package unnamed;

import java.util.StringJoiner;
import java.util.function.BinaryOperator;

/**
 * Joins the second StringJoiner's texts onto the first (the combiner of jsoup's
 * StringUtil.joining, used by parallel streams).
 */
public final class JoinerCombiner implements BinaryOperator {
    @Override
    public Object apply(Object first, Object second) {
        return ((StringJoiner) first).merge((StringJoiner) second);
    }
}
