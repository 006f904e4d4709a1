package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * "Choose this folder" of the folder browser (FolderPickerScreen): hands the open folder (the top
 * of the stack) to onPick.
 */
public final class PickFolderAction implements ClickAction {
    public final Action1 onPick;
    public final StateHolder folderStack;
    public final int kind;

    public PickFolderAction(Action1 onPick, StateHolder folderStack, int kind) {
        this.onPick = onPick;
        this.folderStack = folderStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List stack = (List) folderStack.getValue();
        if (!stack.isEmpty()) {
            onPick.invoke(((FolderEntry) stack.get(stack.size() - 1)).uri);
        }
        return Unit.INSTANCE;
    }
}
