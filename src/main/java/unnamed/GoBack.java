package unnamed;

/** Launcher action: the back key (cancels a pending app move, else clears the query, else goes Home). */
public final class GoBack implements UiAction {
    public static final GoBack INSTANCE = new GoBack();

    private GoBack() {
    }
}
