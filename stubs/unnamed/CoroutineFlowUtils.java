package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: the composition trace of a value (ComposeStackTrace), the keys of
 * the groups from the one holding it out to the root, innermost first.
 */
public final class CoroutineFlowUtils {
    private CoroutineFlowUtils() {
    }

    public static ArrayList collectSlots(SlotReader reader, int group, Integer slot) {
        ArrayList trace = new ArrayList();
        for (int index = group; index >= 0; index = reader.parent(index)) {
            trace.add(reader.groupKey(index));
        }
        return trace;
    }
}
