package unnamed;

/**
 * Stand-in for Compose foundation: the text context menu popup. No menu popup is rebuilt here
 * (the TV launcher's text fields show none); the call keeps its group in the composition.
 */
public abstract class ContextMenuUi {
    public static void ContextMenu(TextMenuScope scope, TextMenuData data, Composer composer, int changed) {
        composer.startGroup(-1586236400);
        composer.endGroup(false);
    }
}
