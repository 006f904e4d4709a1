package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: the record of events by index (see EventRecorder).
 */
public final class CollectorScope {
    public final ArrayList indices = new ArrayList();
    public final ArrayList events = new ArrayList();
}
