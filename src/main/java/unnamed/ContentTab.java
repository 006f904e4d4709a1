package unnamed;

/**
 * The launcher's sections. The order is the order of the pager's pages: a tab's ordinal is the
 * page it scrolls to.
 */
public enum ContentTab {
    // FileListPanel draws the home rows for ordinal 1 and SettingsContentLambda the library hub
    // (catalog, releases, my library) for ordinal 0.
    Library,
    Home,
    ContinueWatching,
    Live,
    Sources,
    Torrents,
    Search,
    Apps,
    Store,
    Settings
}
