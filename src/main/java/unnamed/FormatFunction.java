package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one item for joinToString. Kind 2, the only one the first commit uses, turns a
 * LocalDate into the Commons "picture of the day" page for that date.
 */
public final class FormatFunction implements Function1 {
    public final int kind;

    public FormatFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // LocalDate.toString is ISO yyyy-MM-dd, the form the template names use.
        return "Template:Potd/" + value;
    }
}
