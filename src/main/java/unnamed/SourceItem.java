package unnamed;

/**
 * An item shown with a source icon (ChipViewKt.SourceIcon): its id, title, the address of its own
 * image if it has one, the page it stands for (whose site icon is used otherwise), and whether it
 * is drawn as a letter icon (the title's start) rather than a picture.
 */
public final class SourceItem {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String pageUrl;
    public final boolean isLetterIcon;

    public SourceItem(String id, String title, String imageUrl, String pageUrl, boolean isLetterIcon) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
        this.isLetterIcon = isLetterIcon;
    }
}
