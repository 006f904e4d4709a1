package unnamed;

/**
 * A Kotlin lambda object of the search screen, created once with its kind in SearchScreenKt's
 * static initialiser (kept in SearchScreenKt.VIEW_STATE_FACTORY; no first-commit code calls it).
 */
public final class ViewStateFactory {
    public final int kind;

    public ViewStateFactory(int kind) {
        this.kind = kind;
    }
}
