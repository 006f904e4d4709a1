package unnamed;

import java.util.LinkedHashSet;

/**
 * The set of slot ids an EventHandler is asked about: the handler keeps in it the ids whose
 * content may be reused and removes the others.
 */
public final class UpdateEvent {
    public final LinkedHashSet<Object> ids = new LinkedHashSet<>();
}
