package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose Material3: the label's minimize progress (0 in place of the text, 1 above it), read when laid out.
 */
public final class LabelProgress {
    public final Function0 value;

    public LabelProgress(Function0 value) {
        this.value = value;
    }
}
