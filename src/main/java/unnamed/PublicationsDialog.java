package unnamed;

import java.util.Set;

/**
 * The launcher home's TV publications dialog. (The shrunk build filed it under DateFormatter,
 * whose small helpers many files use; it lives apart so those do not depend on this screen.)
 */
public final class PublicationsDialog {
    private PublicationsDialog() {
    }

    /**
     * The TV publications dialog of the launcher home (PublicationsScreen in a dialog closed by
     * onDone): the overview, or one publication when shownPackage names one. Until the first
     * read of the TV provider gives a state, the dialog shows nothing but its title.
     */
    public static void show(PublicationsState state, boolean checking, String ownPackage, String shownPackage,
            Action1 onShowPublication, Set mainScreenIds, Action1 onToggleMain, boolean hasTvPermission,
            ClickAction onRequestPermission, ClickAction onCheck, Action1 onOpenApp, ClickAction onDone,
            Composer composer, int changed) {
        composer.startReplaceGroup(-2042216131);
        kotlin.jvm.functions.Function3 content;
        if (state == null) {
            content = (scope, c, flags) -> kotlin.Unit.INSTANCE;
        } else {
            Publication shown = null;
            for (Object element : state.catalog.apps) {
                if (((Publication) element).packageName.equals(shownPackage)) {
                    shown = (Publication) element;
                    break;
                }
            }
            content = new PublicationsScreen(checking, shownPackage, state, shown, ownPackage, onOpenApp,
                    onShowPublication, hasTvPermission, onRequestPermission, onCheck, onDone, mainScreenIds,
                    onToggleMain);
        }
        ActionButton.show("Публикации Android TV", onDone, StateFactory.composableLambda(-1577036216, content, composer),
                composer, 432);
        composer.endReplaceGroup();
    }
}
