package unnamed;

import java.util.ArrayList;

/**
 * Handlers registered together; entries keeps them in order.
 */
public final class HandlerGroup {
    public final ArrayList entries = new ArrayList();
}
