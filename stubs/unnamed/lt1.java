package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI input: a pointer event, the list b of its pointer changes (b92).
 */
public final class lt1 {
    public final List b;

    public lt1(List changes) {
        this.b = changes;
    }
}
