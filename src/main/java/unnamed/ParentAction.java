package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a row's own view from the side list of rows (SelectTag with the row's id) and lowers the
 * list; a function reference in the original, so it compares as one.
 */
public final class ParentAction extends FunctionReferenceImpl implements Function1 {
    public final Function1 onAction;
    public final StateHolder selectedFile;

    public ParentAction(Function1 onAction, StateHolder selectedFile, int flags) {
        super(1, ContextFactory.class, "openRow", "LauncherScreen$openRow(Ljava/lang/String;)V", flags);
        this.onAction = onAction;
        this.selectedFile = selectedFile;
    }

    @Override
    public Object invoke(Object rowId) {
        selectedFile.setValue(null);
        onAction.invoke(new SelectTag((String) rowId));
        return Unit.INSTANCE;
    }
}
