package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the LAN scan blocks on (socket probes, SMB look-ups): kotlinx's IO dispatcher. */
public final class ConfirmDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private ConfirmDispatcher() {
    }
}
