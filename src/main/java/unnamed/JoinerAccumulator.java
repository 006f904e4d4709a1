package unnamed;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

/**
 * Adds one text to a StringJoiner (the accumulator of jsoup's StringUtil.joining).
 */
public final class JoinerAccumulator implements BiConsumer {
    @Override
    public void accept(Object joiner, Object text) {
        ((StringJoiner) joiner).add((CharSequence) text);
    }
}
