package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX lifecycle runtime: LifecycleRegistry, the lifecycle of its owner. The
 * owner moves it with handleLifecycleEvent(); each observer is walked through every state in
 * between, in order, and one added late first catches up to the current state. Observers that
 * are LifecycleEventObservers are told of each event.
 */
public class LifecycleRegistry extends Lifecycle {
    public final Object owner;
    public final boolean enforceMainThread;
    /** The state the owner is in now. */
    public State currentState = State.INITIALIZED;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return currentState;
    }

    public int getObserverCount() {
        return observers.size();
    }

    /** Moves to the state right after event and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        verifyCaller("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        verifyCaller("setCurrentState");
        moveToState(next);
    }

    /** With enforceMainThread, a registry may only be moved from the main thread. */
    public void verifyCaller(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void moveToState(State next) {
        State state = currentState;
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in " + owner);
        }
        currentState = next;
        sync();
        if (currentState == State.DESTROYED) {
            observers.clear();
        }
    }

    /** Steps every observer towards the current state, one event at a time. */
    private void sync() {
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            while (observers.containsKey(observer)) {
                State at = observers.get(observer);
                Event event;
                if (at.compareTo(currentState) < 0) {
                    event = Event.upTo(at == State.DESTROYED ? State.CREATED : next(at));
                } else if (at.compareTo(currentState) > 0) {
                    event = Event.downFrom(at);
                } else {
                    break;
                }
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null, event);
                }
            }
        }
    }

    private static State next(State s) {
        switch (s) {
            case INITIALIZED:
                return State.CREATED;
            case CREATED:
                return State.STARTED;
            default:
                return State.RESUMED;
        }
    }
}
