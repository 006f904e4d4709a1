package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that range sources run their updates on: the main (UI) thread.
 */
public final class EffectDefaults {
    private EffectDefaults() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
