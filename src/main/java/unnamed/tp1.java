package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx.coroutines job factories under their shrunk name.
 */
public final class tp1 {
    private tp1() {
    }

    /** SupervisorJob() with no parent: a failing child does not cancel its siblings. */
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
