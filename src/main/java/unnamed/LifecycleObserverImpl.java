/*
 * Maps lifecycle events onto a presenter. Create launches a coroutine in scope that gets the
 * dispatcher, presenter, owner and this observer. Start first opens the pending latch, if there is
 * one, and resumes every continuation waiting on it, then resumes the presenter. Stop pauses the
 * presenter and destroy cancels it. Pause, resume and any are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;

public final class LifecycleObserverImpl implements LifecycleObserver {
    public final StatusLogger scope;
    public final PendingQueue pending;
    public final Presenter presenter;
    public final Collector2 dispatcher;

    public LifecycleObserverImpl(StatusLogger scope, PendingQueue pending, Presenter presenter, Collector2 dispatcher) {
        this.scope = scope;
        this.pending = pending;
        this.presenter = presenter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onLifecycleEvent(StateProvider owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                Collections2.launch(this.scope, null, new SuspendLambdaContinuation(this.dispatcher, this.presenter, owner, this, null, 19), 1);
                return;
            }
            case ON_START: {
                PendingQueue pendingQueue = this.pending;
                // The pending queue is optional; without it start only resumes the presenter.
                if (pendingQueue != null) {
                    ActionList actionList = (ActionList) pendingQueue.latch;
                    synchronized (actionList.lock) {
                        // Only a closed latch is opened, so repeated start events resume no one
                        // twice.
                        if (!actionList.isOpen()) {
                            // Swap the waiting list with the spare one, open, then resume everyone that was waiting.
                            ArrayList waiting = (ArrayList) actionList.awaiters;
                            actionList.awaiters = (ArrayList) actionList.spare;
                            actionList.spare = waiting;
                            actionList.opened = true;
                            int size = waiting.size();
                            // Resuming happens while the lock is held, so no continuation can join
                            // the list being drained.
                            for (int n4 = 0; n4 < size; ++n4) {
                                ((Continuation) waiting.get(n4)).resumeWith(Unit.INSTANCE);
                            }
                            // Emptied after resuming so this list can serve as the spare next
                            // time.
                            waiting.clear();
                        }
                    }
                }
                // Runs after the latch is open, so the presenter resumes with its waiters already
                // released.
                this.presenter.resume();
                return;
            }
            case ON_STOP: {
                this.presenter.pause();
                return;
            }
            case ON_DESTROY: {
                this.presenter.cancel();
                return;
            }
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY: {
                break;
            }
            default: {
                // Only reached for an event constant outside those listed.
                Checks.noWhenBranchMatched();
                break;
            }
        }
    }
}
