package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

/**
 * Kind 1: the TV publications dialog's "open the app" for one publication. The dialog closes
 * (its flag and the publication shown), the publication is kept as the last one opened, and the
 * publishing app is started as a home tile would start it.
 */
public final class ArgsAction implements Action1 {
    public final StateHolder lastOpened;
    public final StateHolder dialogVisible;
    public final StateHolder shownPublication;
    public final Context context;
    public final LauncherFinder finder;
    public final MutableIntState appsVersion;
    public final int kind;

    public ArgsAction(StateHolder lastOpened, StateHolder dialogVisible, StateHolder shownPublication, Context context,
            LauncherFinder finder, MutableIntState appsVersion, int kind) {
        this.lastOpened = lastOpened;
        this.dialogVisible = dialogVisible;
        this.shownPublication = shownPublication;
        this.context = context;
        this.finder = finder;
        this.appsVersion = appsVersion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1: {
                Publication publication = (Publication) value;
                dialogVisible.setValue(Boolean.FALSE);
                shownPublication.setValue(null);
                lastOpened.setValue(publication.packageName);
                // The finder picks the app's launch screen (TV category first) by package; the
                // activity name is left empty so any launchable one is taken.
                AppEntry app = new AppEntry(publication.packageName, "", publication.label, true, false, 0L);
                DateFormatter.launchApp(context, finder, appsVersion, app);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown args action kind " + kind);
        }
    }
}
