package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * How the sources of one search page report to the search screen: found releases are appended to
 * itemsState, each source's row in progressState is replaced, and sources with a further page join
 * pendingIds. A report is dropped once requestId is no longer the value of checker, so a superseded
 * search leaves the screen to the newer one. Sources report from parallel coroutines, hence the
 * locking around each read-and-replace.
 */
public final class SearchCallbacks {
    public final int requestId;
    public final IntState checker;
    public final StateHolder itemsState;
    public final StateHolder progressState;
    public final StateHolder pendingIds;

    public SearchCallbacks(int requestId, IntState checker, StateHolder itemsState, StateHolder progressState,
            StateHolder pendingIds) {
        this.requestId = requestId;
        this.checker = checker;
        this.itemsState = itemsState;
        this.progressState = progressState;
        this.pendingIds = pendingIds;
    }

    public final synchronized void progress(TrackerConfig source, String status, Integer found) {
        if (this.requestId != this.checker.get()) {
            return;
        }
        // The same label the screen gives the waiting row: the added site's name, else the type's.
        String label = source.source != null ? source.source.name : source.type.displayName;
        // A LinkedHashMap copy keeps the row where it was.
        Map rows = new LinkedHashMap((Map) this.progressState.getValue());
        rows.put(source.id(), new SourceProgress(source.type, status, found, source.id(), label));
        this.progressState.setValue(rows);
    }

    public final synchronized void results(List items) {
        if (this.requestId != this.checker.get() || items.isEmpty()) {
            return;
        }
        ArrayList all = new ArrayList((List) this.itemsState.getValue());
        all.addAll(items);
        this.itemsState.setValue(all);
    }

    public final synchronized void pending(TrackerConfig source) {
        if (this.requestId != this.checker.get()) {
            return;
        }
        Set ids = new LinkedHashSet((Set) this.pendingIds.getValue());
        ids.add(source.id());
        this.pendingIds.setValue(ids);
    }
}
