package unnamed;

import android.content.ActivityNotFoundException;

import kotlin.Unit;

/**
 * "Choose a folder" / "Folder access" of the folder screens (FolderPickerScreen): opens the system
 * folder chooser through the remembered launcher, whose result handler takes the chosen tree. The
 * status line is cleared first and tells when the firmware has no chooser. The download dialog's
 * form also captures the column scope, which the action does not need.
 */
public final class SelectFolderAction implements ClickAction {
    public final ResultLauncher launcher;
    public final StateHolder status;
    public final int kind;

    public SelectFolderAction(Object scope, StateHolder status, ResultLauncher launcher) {
        this(launcher, status, 0);
    }

    public SelectFolderAction(ResultLauncher launcher, StateHolder status, int kind) {
        this.launcher = launcher;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        status.setValue("");
        try {
            launcher.launch(null);
        } catch (ActivityNotFoundException | SecurityException e) {
            status.setValue("Системный выбор папки недоступен: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
