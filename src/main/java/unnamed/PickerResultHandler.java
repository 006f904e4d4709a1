package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Receives the folder the system picker granted (a tree Uri, null when cancelled). The grant is
 * kept across restarts, and the picker goes back to its list of granted folders, reloaded through
 * the reload counter, where the new folder now shows.
 */
public final class PickerResultHandler implements Action1 {
    public final Context context;
    public final StateHolder folderStack;
    public final MutableIntState reloadCounter;
    public final StateHolder status;

    public PickerResultHandler(Context context, StateHolder folderStack, MutableIntState reloadCounter, StateHolder status) {
        this.context = context;
        this.folderStack = folderStack;
        this.reloadCounter = reloadCounter;
        this.status = status;
    }

    @Override
    public final Object invoke(Object result) {
        Uri tree = (Uri) result;
        if (tree == null) {
            return Unit.INSTANCE;
        }
        try {
            context.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            status.setValue("");
        } catch (SecurityException e) {
            status.setValue("Нет доступа к папке: " + e.getClass().getSimpleName());
            return Unit.INSTANCE;
        }
        folderStack.setValue(CollectionsKt.emptyList());
        reloadCounter.setIntValue(reloadCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
