package unnamed;

import java.util.Set;

/**
 * Stand-in for Compose runtime: the composition that applied changes belong to; abandoned holds
 * the remembered objects that were made but not kept, each released at most once.
 */
public final class Composition2 {
    public final Set abandoned;

    public Composition2(Set abandoned) {
        this.abandoned = abandoned;
    }
}
