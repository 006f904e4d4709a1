/*
 * An immutable holder of a timestamp, a count and four lists. Each list is wrapped in an
 * unmodifiable view, so readers cannot change it, but later changes to the passed lists still show
 * through.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotBundle {

   public final long timestamp;

   public final int count;

   public final List items;

   public final List tags;

   public final List extras;

   public final List labels;

   /** A text context menu's entries (Compose's TextContextMenuData); the other lists are empty. */
   public SnapshotBundle(List components) {
      // The list is copied into a new ArrayList first, so the view does not follow the caller's
      // list. The timestamp is 0 and the count is the list's size.
      this(0L, components.size(), new ArrayList(components), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
   }

   public SnapshotBundle(long timestamp, int count, ArrayList items, List tags, List extras, List labels) {
      this.timestamp = timestamp;
      this.count = count;
      this.items = Collections.unmodifiableList(items);
      this.tags = Collections.unmodifiableList(tags);
      this.extras = Collections.unmodifiableList(extras);
      this.labels = Collections.unmodifiableList(labels);
   }
}
