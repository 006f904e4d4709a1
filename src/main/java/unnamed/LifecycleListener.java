package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle event observer that takes its owner as the app's StateProvider (the activities are
 * both), so a LifecycleRegistry can tell it of each event.
 */
public interface LifecycleListener extends LifecycleEventObserver {
    void onStateChanged(StateProvider source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source instanceof StateProvider ? (StateProvider) source : null, event);
    }
}
