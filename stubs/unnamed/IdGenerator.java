package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Compose UI: the source of semantics ids; each layout node takes the next one when
 * made or reused, so ids are never handed out twice.
 */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }
}
