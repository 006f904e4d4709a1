package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tile of the side list of rows (FileListUi.renderFileList) hands its launcher action on to the
 * reducer: kind 0 opens the tile and lowers the list (selectedFile cleared), kind 1 shows the
 * tile's menu over the list, which stays up.
 */
public final class PathAction implements Function1 {
    public final Function1 onAction;
    public final StateHolder selectedFile;
    public final int kind;

    public PathAction(Function1 onAction, StateHolder selectedFile, int kind) {
        this.onAction = onAction;
        this.selectedFile = selectedFile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        if (kind == 0) {
            selectedFile.setValue(null);
        }
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
