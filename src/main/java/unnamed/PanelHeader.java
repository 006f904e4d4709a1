package unnamed;

/**
 * The title bar of a launcher panel's own view: title, subtitle (the tile count), an optional
 * hint and the back button.
 */
public final class PanelHeader {
    private PanelHeader() {
    }

    public static void titleBar(String title, String subtitle, String hint, String backLabel, ClickAction onBack,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1510423577);
        FileListUi.column(ColumnSpec.INSTANCE, composer);
        FileListUi.text(title, composer);
        FileListUi.text(subtitle, composer);
        if (!hint.isEmpty()) {
            FileListUi.text(hint, composer);
        }
        FileListUi.button(backLabel, onBack, composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
