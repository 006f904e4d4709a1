package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Buttons that hand one fixed value to a callback, picked by kind: kind 0 goes back from one
 * publication to the list of all apps (no package shown); in a release's actions dialog
 * (DownloadScreenContent) kind 8 plays it now and kind 9 downloads it (PlayMode); kind 7 is the
 * "back" of a home panel's detail view (FileListPanel): the launcher action that closes it.
 */
public final class ShowAllAction implements Action {
    public final Object target;
    public final int kind;

    public ShowAllAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(null);
                return Unit.INSTANCE;
            case 7:
                ((Function1) target).invoke(new SelectTag(null));
                return Unit.INSTANCE;
            case 8:
                ((Function1) target).invoke(PlayMode.Play);
                return Unit.INSTANCE;
            case 9:
                ((Function1) target).invoke(PlayMode.Download);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown show-all action kind " + kind);
        }
    }
}
