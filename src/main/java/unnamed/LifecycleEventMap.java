/*
 * Lookup table from Lifecycle.Event ordinals to case numbers 1 to 7, built once when the class
 * loads.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // Case indices for switches over Lifecycle.Event.
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized to the enum present at runtime, so any event not assigned below keeps the value 0.
        int[] map = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own: if a constant is absent at runtime, the
        // NoSuchFieldError skips just that entry and the rest still fill in.
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
