package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs SearchScreenKt.releaseDetails again with the arguments of its last call when its restart
 * group is invalidated.
 */
public final class DetailsRestarter implements Function2 {
    public final TaskInfo taskInfo;
    public final boolean showAlways;
    public final int changed;
    public final int kind;

    public DetailsRestarter(TaskInfo taskInfo, boolean showAlways, int changed, int kind) {
        this.taskInfo = taskInfo;
        this.showAlways = showAlways;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SearchScreenKt.releaseDetails(taskInfo, showAlways, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
