package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The list of the folder browser (FolderPickerScreen, kind 9): one button per entry of the open
 * folder. A folder opens (it goes on top of the stack, and the loading effect reads it); a file
 * is handed to onPick. Opening a folder forgets the entry the user came back from, so the new
 * folder's list starts at the top.
 */
public final class FolderListAction implements Action1 {
    public final int kind;
    public final StateHolder files;
    public final StateHolder pendingFocus;
    public final StateHolder folderStack;
    public final ApplyCallback focusRequester;
    public final Action1 onPick;

    public FolderListAction(int kind, StateHolder files, StateHolder pendingFocus, StateHolder folderStack,
            ApplyCallback focusRequester, Action1 onPick) {
        this.kind = kind;
        this.files = files;
        this.pendingFocus = pendingFocus;
        this.folderStack = folderStack;
        this.focusRequester = focusRequester;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object scope) {
        List entries = (List) files.getValue();
        ((LazyListScope) scope).items(entries.size(), index -> ((FolderEntry) entries.get((Integer) index)).uri.toString(), null,
                (Function4) (itemScope, index, composer, changed) -> {
                    FolderEntry entry = (FolderEntry) entries.get((Integer) index);
                    SettingsControls.button(entry.isDirectory ? entry.name + "/" : entry.name, () -> {
                        if (entry.isDirectory) {
                            ArrayList stack = new ArrayList((List) folderStack.getValue());
                            stack.add(entry);
                            pendingFocus.setValue(null);
                            folderStack.setValue(stack);
                        } else {
                            onPick.invoke(entry.uri);
                        }
                        return Unit.INSTANCE;
                    }, ColumnSpec.INSTANCE, (Composer) composer, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
