package unnamed;

import java.util.List;

/**
 * The launcher home's screen state as the shell (VideoParser.showContent) and its panels read it:
 * the home panels, the open tab, the id of the panel opened from it, and the fonts the appearance
 * picker offers. The shrunk build gave this record the same name as a torrent's info
 * (MultiCaseLambda, TorrentDownloadContinuation); that is another class and is not this one.
 */
public final class TorrentInfo {
    // HomePanelIcon entries, in the order the home shows them.
    public final List items;
    public final ContentTab tab;
    // Id of the panel whose detail view is open; null shows the tab's own view.
    public final String selectedId;
    // Font entries (id, glyphs) the font picker chooses from.
    public final List fonts;

    public TorrentInfo(List items, ContentTab tab, String selectedId, List fonts) {
        items.getClass();
        tab.getClass();
        fonts.getClass();
        this.items = items;
        this.tab = tab;
        this.selectedId = selectedId;
        this.fonts = fonts;
    }
}
