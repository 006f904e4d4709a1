package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher under its shrunk name: c is Dispatchers.IO.
 */
public final class x40 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private x40() {
    }
}
