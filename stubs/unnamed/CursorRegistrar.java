package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Compose UI text input: a text input session, with the service whose activeRef
 * holds the session now started, and the cursor rect it reports to the input method.
 */
public final class CursorRegistrar {
    public final Service session;
    public final ObservableState cursorRect = new ObservableState(null, null);

    public CursorRegistrar(Service session) {
        this.session = session;
    }

    /** Stand-in for TextInputService: the one input session that is active. */
    public static final class Service {
        public final AtomicReference activeRef = new AtomicReference();
    }
}
