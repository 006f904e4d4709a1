/*
 * Runs one of three jobs chosen by kind. Kind 0 delivers the result of a future that produces a
 * media route button view. Kind 1 resumes a cancellable continuation on a dispatcher. Any other
 * kind drains a LimitedDispatcher's task queue, reusing the mutable payload to carry each next
 * task and re-dispatching itself when it yields. The two-argument constructor builds this
 * queue-draining form. toString describes kind 0 by wrapping its target and falls back to the
 * default for the rest.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Mutable because the queue-draining loop replaces it with each task it takes.
     */
    public Object payload;
    public final Object target;

    public TaskRunnable(LimitedDispatcher queue, Runnable runnable) {
        this.kind = 2;
        this.target = queue;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                SnapshotPool snapshotPool = (SnapshotPool) this.target;
                Future future = (Future) this.payload;

                // A failure already stored in a trusted future is reported directly, without going
                // through getDone.
                if (future instanceof AbstractFutureState) {
                    AbstractFutureState state = (AbstractFutureState) future;
                    Object value;
                    Throwable th;
                    if (state instanceof TrustedFutureMarker && (value = state.value) instanceof FailureHolder) {
                        th = ((FailureHolder) value).cause;
                    } else {
                        th = null;
                    }

                    if (th != null) {
                        snapshotPool.onFailure(th);
                        return;
                    }
                }
                Object result;
                try {
                    result = ProgressReporter.getDone(future);
                } catch (ExecutionException e) {
                    snapshotPool.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    snapshotPool.onFailure(th2);
                    return;
                }

                View view = (View) result;
                ViewGroup parent = (ViewGroup) snapshotPool.secondary;
                View placeholder = (View) snapshotPool.primary;

                // Without layout params on the placeholder nothing is swapped, and the placeholder
                // stays where it is.
                ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                if (layoutParams == null) {
                    IllegalStateReporter.reportError("The media route button placeholder missing layout params.");
                } else {
                    view.setId(R.id.mr_button);
                    view.setLayoutParams(layoutParams);
                    // The index is read before removal so the new view takes the placeholder's
                    // exact position among its siblings.
                    int indexOfChild = parent.indexOfChild(placeholder);
                    parent.removeView(placeholder);
                    parent.addView(view, indexOfChild);
                    view.setVisibility(0);
                    ((MediaRouteButtonHost) snapshotPool.tertiary).binder.bind(view, true);
                }
                break;
            }
            case 1: {
                ((CancellableContinuation) this.payload).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                break;
            }
            default: {
                LimitedDispatcher queue = (LimitedDispatcher) this.target;
                CoroutineDispatcher dispatcher = queue.dispatcher;

                // Runs queued tasks; after 16 of them hands back to the dispatcher if it wants to dispatch
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        ProgressReporter.handleException(EmptyContext.INSTANCE, e);
                    }
                    // An empty queue ends the worker here without re-dispatching.
                    Runnable next = queue.takeNextTask();
                    if (next == null) {
                        return;
                    }
                    // The next task is stored before the loop check, so a worker that yields runs
                    // that task first when dispatched again.
                    this.payload = next;
                } while (++i < 16 || !dispatcher.isDispatchNeeded(queue));
                dispatcher.dispatch(queue, this);
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Builds the description from a fresh SnapshotPool named after this class, linking
                // a TypedHolder that carries the target onto its tertiary chain.
                SnapshotPool snapshotPool = new SnapshotPool(TaskRunnable.class.getSimpleName(), 17);
                SnapshotPool snapshotPool2 = (SnapshotPool) this.target;
                TypedHolder holder = new TypedHolder(29, false);
                ((TypedHolder) snapshotPool.tertiary).secondary = holder;
                snapshotPool.tertiary = holder;
                holder.primary = snapshotPool2;

                return snapshotPool.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

}
