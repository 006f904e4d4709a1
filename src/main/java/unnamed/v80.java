package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under its shrunk name: a is Dispatchers.Default.
 */
public final class v80 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private v80() {
    }
}
