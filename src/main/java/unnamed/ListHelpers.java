package unnamed;

/**
 * Shared list helper object; kind tells the use it was made for (Placeholders keeps kind 2).
 */
public final class ListHelpers {
    public final int kind;

    public ListHelpers(int kind) {
        this.kind = kind;
    }
}
