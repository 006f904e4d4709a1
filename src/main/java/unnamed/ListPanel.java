package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The add-app dialog of the launcher home: every app that the home does not show, each a button
 * handing the app's tile id ("app:<package>") to onPick, then the footer slot. onDismiss closes
 * it. Each button is a node keeping its text and click, as the Compose stand-in keeps its nodes.
 */
public final class ListPanel {
    private static final Function2 SET_TEXT = (node, value) -> {
        ((LayoutNode) node).values.put("text", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ON_CLICK = (node, value) -> {
        ((LayoutNode) node).values.put("onClick", value);
        return Unit.INSTANCE;
    };

    private ListPanel() {
    }

    /** apps: AppEntry in label order; shown: the packages the home shows already. */
    public static void show(List apps, Set shown, Action1 onPick, ClickAction onDismiss, ComposableLambda2 footer,
            Composer composer, int changed) {
        ArrayList missing = new ArrayList();
        for (Object element : apps) {
            if (!shown.contains(((AppEntry) element).packageName)) {
                missing.add(element);
            }
        }
        ActionButton.show("Добавить на главный экран", onDismiss, StateFactory.composableLambda(-1462040377,
                (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
                    Composer inner = (Composer) c;
                    for (Object element : missing) {
                        AppEntry app = (AppEntry) element;
                        // Each button is keyed by its package, so its node follows the app when
                        // the list changes.
                        inner.startMovableGroup(app.packageName.hashCode(), app.packageName);
                        inner.startNode();
                        if (inner.inserting) {
                            inner.createNode(NodeUpdaters.CONSTRUCTOR);
                        } else {
                            inner.useNode();
                        }
                        inner.apply(app.label, SET_TEXT);
                        inner.apply((ClickAction) () -> onPick.invoke("app:" + app.packageName), SET_ON_CLICK);
                        inner.endNode();
                        inner.endGroup();
                    }
                    footer.invoke(inner, 0);
                    return Unit.INSTANCE;
                }, composer), composer, 432);
    }
}
