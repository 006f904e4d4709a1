package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The launcher's settings panel (run): the home rows in their order, each moved up or down
 * (MoveRowOrder), and the reset of the panel map. The shrunk build gave a coroutine helper
 * (AtomicStateHelper's base) the same name.
 */
public class CoroutineRunner {
    public static void run(TorrentInfo state, Function1 onAction, ClickAction onReset, Composer composer, int changed) {
        composer.startReplaceGroup(-1134712790);
        FileListUi.column(ColumnSpec.INSTANCE, composer);
        for (Object element : state.items) {
            HomePanelIcon row = (HomePanelIcon) element;
            composer.startMovableGroup(-1134712791, row.id);
            FileListUi.text(row.name, composer);
            FileListUi.button("Выше", () -> onAction.invoke(new MoveRowOrder(row.key, -1)), composer);
            FileListUi.button("Ниже", () -> onAction.invoke(new MoveRowOrder(row.key, 1)), composer);
            composer.endGroup();
        }
        FileListUi.button("Сбросить", onReset, composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
