/*
 * Base class for items that join a Dispatcher group, where the group's second field is an
 * ItemRegistry and its third field is a LinkedHashSet of members. unregister detaches an item from
 * both the set and the registry, and setEnabled changes the enabled flag. Both end by asking the
 * registry to refresh.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class TrackedItem {
    public TorrentParser owner;
    public boolean enabled;
    public Dispatcher group;

    public abstract void onUpdated();

    public abstract void onAttached(ProgressEvent center);

    public abstract void onDetached(ProgressEvent center);

    public abstract void onDeactivated();

    public final void unregister() {
        Dispatcher dispatcher = this.group;
        if (dispatcher == null) {
            return;
        }
        // Cleanup runs only if the item was still in the member set; once group is set to null, a
        // repeated unregister returns early.
        if (((LinkedHashSet) dispatcher.third).remove(this)) {
            ItemRegistry registry = (ItemRegistry) dispatcher.second;
            registry.getClass();
            if (equals(registry.activeItem)) {
                // onDeactivated is called only when the active state is -1, and it runs before the
                // active fields are cleared.
                if (registry.activeState == -1) {
                    onDeactivated();
                }
                registry.activeItem = null;
                registry.activeState = 0;
                registry.activeEvent = null;
            }
            registry.primaryItems.remove(this);
            registry.secondaryItems.remove(this);
            this.group = null;
            // The refresh happens after group is set to null, so the registry already sees the
            // item as detached.
            registry.refresh();
        }
    }

    public final void setEnabled(boolean updatedEnabled) {
        // Setting the current value again does nothing and triggers no refresh.
        if (this.enabled != updatedEnabled) {
            this.enabled = updatedEnabled;
            Dispatcher updatedGroup = this.group;
            if (updatedGroup != null) {
                ItemRegistry registry = (ItemRegistry) updatedGroup.second;
                if (registry != null) {
                    registry.refresh();
                }
            }
        }
    }
}
