/*
 * Base for a node attached to a CoroutineJob; it is always enabled, has no presentation, and
 * disposing it removes it from its job. The job field must be set before dispose, getParent or
 * toString, since each goes through requireJob, which fails when it is null.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.Job;

public abstract class JobBase extends AbstractJobBase implements DisposableHandle, EnabledPresentable {
    public CoroutineJob job;
    @Override
    public final boolean isEnabled() {
        return true;
    }
    @Override
    public final Presentation getPresentation() {
        return null;
    }
    @Override
    public final void dispose() {
        requireJob().removeNode(this);
    }
    public abstract boolean isCancelling();
    public abstract void cancelWithCause(Throwable cause);
    public Job getParent() {
        return requireJob();
    }
    public final CoroutineJob requireJob() {
        CoroutineJob coroutineJob = this.job;
        if (coroutineJob != null) {
            return coroutineJob;
        }
        Checks.throwUninitialized("job");
        // Throws NullPointerException even if throwUninitialized returns, so requireJob never
        // yields null.
        throw null;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("@");
        sb.append(CommonUtils.toIdentityHexString(this));
        sb.append("[job@");
        sb.append(CommonUtils.toIdentityHexString(requireJob()));
        sb.append("]");
        return sb.toString();
    }
}
