package unnamed;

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
    private State state = State.INITIALIZED;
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
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public int getObserverCount() {
        return observers.size();
    }

    /** Moves to the state right after event and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in " + owner);
        }
        state = next;
        sync();
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    /** Steps every observer towards the current state, one event at a time. */
    private void sync() {
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            while (observers.containsKey(observer)) {
                State at = observers.get(observer);
                Event event;
                if (at.compareTo(state) < 0) {
                    event = Event.upTo(at == State.DESTROYED ? State.CREATED : next(at));
                } else if (at.compareTo(state) > 0) {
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
