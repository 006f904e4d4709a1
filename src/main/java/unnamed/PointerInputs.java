/*
 * Decides whether a batch of changes counts as a pointer event by checking entry types and the
 * native event's input source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class PointerInputs {
    public static final ScrollSettings emptyFactory = ScrollDefaults.settings;

    public static final boolean hasPointerEvent(ScanBatch scanBatch) {
        List list = scanBatch.changes;
        int size = list.size();
        // The first entry whose type is not 2 decides: true only if the native event is from
        // source 8194 or 1048584.
        for (int i = 0; i < size; i++) {
            int i2 = ((ScanEntry) list.get(i)).type;
            if (i2 != 2) {
                InputEvent inputEventA = scanBatch.nativeEvent();
                if (inputEventA == null || !inputEventA.isFromSource(8194)) {
                    InputEvent inputEventA2 = scanBatch.nativeEvent();
                    if (inputEventA2 != null && inputEventA2.isFromSource(1048584)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
        }
        // An empty list, or one where every type is 2, gives true.
        return true;
    }
}
