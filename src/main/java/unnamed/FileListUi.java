package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The lists of the launcher's panels (FileListPanel): the home rows, the apps panel and the side
 * list of rows raised over the home. Each tile is a button that hands a launcher action
 * (LauncherReducer) on; the stand-in UI is text and clickable nodes only.
 */
public final class FileListUi {
    // The reducer's row of all shown apps (HostTask builds it; DateFormatter.navigate names it).
    private static final String APPS_ROW = "applications";

    private FileListUi() {
    }

    /**
     * The side list of rows over the home, 220 wide: "Назад" lowers it (onLeave); a row's name
     * picks its group (onDispatch, by id) and "Открыть" opens its own view (onParentClick); a
     * tile opens (onPathClick) or shows its menu (onNodeClick). The tile named by currentPath
     * is the selected one.
     */
    public static void renderFileList(List rows, String currentPath, Function1 onDispatch, Function1 onPathClick,
            Function1 onNodeClick, Function1 onParentClick, ClickAction onLeave, Modifier2 modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1906233014);
        column(modifier, composer);
        button("Назад", onLeave, composer);
        for (Object element : rows) {
            HomePanelIcon row = (HomePanelIcon) element;
            composer.startMovableGroup(-1906233015, row.id);
            button(row.name, () -> onDispatch.invoke(row.id), composer);
            button("Открыть", () -> onParentClick.invoke(row.id), composer);
            for (Object tile : row.entries) {
                HomePanelEntry entry = (HomePanelEntry) tile;
                composer.startMovableGroup(-1906233016, entry.id);
                button(entry.title.equals(currentPath) ? "› " + entry.title : entry.title,
                        () -> onPathClick.invoke(new OpenTile(entry.id)), composer);
                button("⋮", () -> onNodeClick.invoke(new TileMenuKey(row.id, entry.id)), composer);
                composer.endGroup();
            }
            composer.endGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The home rows: each visible row with tiles shows its name and its tiles, drawn by tile and
     * opened through onOpen. The node keeps the selected path.
     */
    public static void homeRows(TorrentInfo state, Function1 onOpen, ComposableLambda2 tile, String path,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1906233017);
        column(ColumnSpec.INSTANCE, composer);
        composer.apply(path, (node, value) -> {
            ((LayoutNode) node).values.put("selected", value);
            return Unit.INSTANCE;
        });
        for (Object element : state.items) {
            HomePanelIcon row = (HomePanelIcon) element;
            if (!row.visible || row.entries.isEmpty()) {
                continue;
            }
            composer.startMovableGroup(-1906233018, row.id);
            text(row.name, composer);
            ArrayUtils.SurfaceLayout(ColumnSpec.INSTANCE, null, StateFactory.composableLambda(-1906233019,
                    new SettingsPageContent(row, onOpen, tile), composer), composer, 3072);
            composer.endGroup();
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The apps panel: every shown app as a tile that opens it; placeholder while there is none. */
    public static void appsPanel(TorrentInfo state, Function1 onAction, ComposableLambda2 placeholder,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1906233020);
        List apps = null;
        for (Object element : state.items) {
            if (((HomePanelIcon) element).id.equals(APPS_ROW)) {
                apps = ((HomePanelIcon) element).entries;
            }
        }
        if (apps == null || apps.isEmpty()) {
            placeholder.invoke(composer, 0);
        } else {
            column(ColumnSpec.INSTANCE, composer);
            for (Object element : apps) {
                HomePanelEntry entry = (HomePanelEntry) element;
                composer.startMovableGroup(-1906233021, entry.id);
                button(entry.title, () -> onAction.invoke(new OpenTile(entry.id)), composer);
                composer.endGroup();
            }
            composer.endNode();
        }
        composer.endReplaceGroup();
    }

    /** Starts a column node; the caller ends it with endNode. */
    static void column(Modifier2 modifier, Composer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
    }

    static void button(String label, ClickAction onClick, Composer composer) {
        ActionButton.render(label, onClick, null, composer, 0, 4);
    }

    static void text(String text, Composer composer) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
