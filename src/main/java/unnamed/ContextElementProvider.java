package unnamed;

import java.util.List;

/**
 * Supplies items for a given context value and reports whether it is enabled.
 */
public interface ContextElementProvider {
    List listFor(Integer lowContext);

    boolean isEnabled();
}
