package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI vector graphics: a group of vector nodes.
 */
public final class VectorGroup {
    public final List children = new ArrayList();
}
