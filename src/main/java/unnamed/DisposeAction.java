package unnamed;

import android.content.SharedPreferences;

/**
 * What a DisposableEffect undoes when it leaves the composition, chosen by kind: 0 detaches a
 * handler, 4 unregisters a preload listener, 8 removes a registry child, 11 unregisters a
 * preferences listener; a DisposeAction without captures undoes nothing.
 */
public final class DisposeAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DisposeAction(int kind) {
        this(kind, null, null);
    }

    public final void dispose() {
        if (first == null) {
            return;
        }
        switch (kind) {
            case 0: {
                HandlerSource source = (HandlerSource) first;
                HandlerPair pair = (HandlerPair) second;
                if (source.handlerList != null) {
                    HandlerList.detach(source.handlerList, pair.handler);
                } else if (source.owner != null) {
                    // The entry attached for the pair's group is the one to drop.
                    HandlerList handlers = source.owner.handlers();
                    synchronized (handlers.handlers) {
                        handlers.handlers.removeIf(e -> e instanceof HandlerEntry && ((HandlerEntry) e).group == pair.group);
                    }
                    pair.group.entries.clear();
                }
                break;
            }
            case 4: {
                PreloadController controller = (PreloadController) first;
                controller.listeners.unregister(second);
                controller.active.setValue(Boolean.FALSE);
                break;
            }
            case 8:
                ((ChildRegistry) first).children.remove(second);
                break;
            default:
                ((SharedPreferences) first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) second);
                break;
        }
    }
}
