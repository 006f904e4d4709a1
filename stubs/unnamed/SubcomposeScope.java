package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: SubcomposeMeasureScope.subcompose, which composes content in the slot
 * and gives its measurables (Constraints).
 */
public interface SubcomposeScope {
    List createValues(Function2 content, Object slotId);
}
