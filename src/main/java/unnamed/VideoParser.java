package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's home shell (the name is shared in the shrunk build with other helpers that live
 * elsewhere). It lays the wallpaper behind the home and composes the three slots the main screen
 * hands it: the categories, the tabs row and the drawer with the open tab's page.
 */
public final class VideoParser {
    // Keeps the wallpaper bitmap on the background node; the stand-in draws nothing itself.
    private static final Function2 SET_BACKGROUND = (node, value) -> {
        ((LayoutNode) node).values.put("background", value);
        return Unit.INSTANCE;
    };
    // Keeps the home state and the action handler on the shell node, where the view side reads them.
    private static final Function2 SET_STATE = (node, value) -> {
        ((LayoutNode) node).values.put("state", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ON_ACTION = (node, value) -> {
        ((LayoutNode) node).values.put("onAction", value);
        return Unit.INSTANCE;
    };

    private VideoParser() {
    }

    /**
     * Composes the home: the shell node (modifier, state, action handler), the wallpaper node when
     * there is a bitmap, then categories, tabs row and drawer in that order. The drawer is given
     * the open tab. changed packs three bits per argument, bit 0 forcing the body to run.
     */
    public static void showContent(TorrentInfo state, Function1 onAction, Modifier2 modifier, BitmapHolder background,
            ComposableLambda2 categories, ComposableLambda2 tabsRow, ComposableLambda2 drawer, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(1478127214);
        int dirty = changed;
        // An argument the caller left uncertain (bits 0) is compared here: 4 << slot means
        // different, 2 << slot means the same as last time.
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(state) ? 0x4 : 0x2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(background) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(categories) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(tabsRow) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(drawer) ? 0x100000 : 0x80000;
        }
        // The body is skipped only when every argument is known unchanged (its low bit set).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 0x92492)) {
            Modifier2 shellModifier = modifier != null ? modifier : ColumnSpec.INSTANCE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            composer.apply(shellModifier, NodeUpdaters.SET_MODIFIER);
            composer.apply(state, SET_STATE);
            composer.apply(onAction, SET_ON_ACTION);
            // The wallpaper comes first so it lies under the slots; without a bitmap the group
            // stays empty and the slots keep their positions.
            if (background != null && background.bitmap != null) {
                composer.startReplaceGroup(-1015440162);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeUpdaters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                composer.apply(Sizing.fillMaxSize(ColumnSpec.INSTANCE, 1.0f), NodeUpdaters.SET_MODIFIER);
                composer.apply(background, SET_BACKGROUND);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1015436810);
            }
            composer.endReplaceGroup();
            categories.invoke(composer, 0);
            tabsRow.invoke(composer, 0);
            drawer.invoke(state.tab, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs again with the same arguments when a state the shell read changes.
            scope.updateBlock = new ContentLambda(state, onAction, modifier, background, categories, tabsRow, drawer,
                    changed);
        }
    }
}
