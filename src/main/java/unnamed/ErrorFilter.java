package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks the SMB failures out of a cause chain (filterIsInstance), so the player can offer its
 * SMB retry dialog.
 */
public final class ErrorFilter implements Function1 {
    public static final ErrorFilter INSTANCE = new ErrorFilter();

    private ErrorFilter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof SmbSourceException;
    }
}
