package unnamed;

/** Launcher action: the panel whose detail view is open (null shows the tab's own view). */
public final class SelectTag implements UiAction {
    public final String tag;

    public SelectTag(String tag) {
        this.tag = tag;
    }
}
