package unnamed;

import java.util.List;

/**
 * Supplies items for a given context value and reports whether it has any.
 */
public interface ContextElementProvider {
    List getItems(Integer lowContext);

    boolean isEmpty();
}
