package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * kotlinx.coroutines' JobImpl (the Job() a caller can complete) under the name the decompiled code
 * uses. decide is childCancelled: whether a child's failure cancels this job too.
 */
public class JobHandlerBase extends JobImpl {
    public JobHandlerBase(Job parent) {
        super(parent);
    }

    /** A plain job is cancelled by a failing child, as kotlinx's JobSupport does. */
    public boolean decide(Throwable reason) {
        return super.childCancelled(reason);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return decide(cause);
    }
}
