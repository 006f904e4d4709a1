package unnamed;

/**
 * The launcher's sections. The order is the order of the pager's pages: a tab's ordinal is the
 * page it scrolls to.
 */
public enum ContentTab {
    Home,
    ContinueWatching,
    Library,
    Live,
    Sources,
    Torrents,
    Search,
    Apps,
    Store,
    Settings
}
