package unnamed;

import kotlin.Unit;

/**
 * Back in the folder browser (FolderPickerScreen, the Back key and the "Назад" button): leaves the
 * open folder for its parent and keeps the folder left for the list to focus; with no folder open
 * it closes the browser (MathUtils.popPendingItem).
 */
public final class BackPressAction implements ClickAction {
    public final ClickAction onClose;
    public final StateHolder folderStack;
    public final StateHolder pendingFocus;
    public final int kind;

    public BackPressAction(ClickAction onClose, StateHolder folderStack, StateHolder pendingFocus, int kind) {
        this.onClose = onClose;
        this.folderStack = folderStack;
        this.pendingFocus = pendingFocus;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MathUtils.popPendingItem(onClose, folderStack, pendingFocus);
        return Unit.INSTANCE;
    }
}
