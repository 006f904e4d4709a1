package unnamed;

/**
 * Stand-in for Compose UI: ContentDrawScope of drawWithContent; drawContent draws the modified
 * content first. Nothing is drawn by this stand-in's layout, so it only marks that the content was
 * asked for.
 */
public final class ContentDrawScope {
    public boolean contentDrawn;

    public final void drawContent() {
        contentDrawn = true;
    }
}
