package unnamed;

/**
 * How an HTML document is written out (jsoup's Document.OutputSettings as the callers name it):
 * pretty printing indents each level by indentAmount spaces, at most maxPaddingWidth (-1: no
 * limit).
 */
public final class Config {
    public boolean prettyPrint = true;
    public int indentAmount = 1;
    public int maxPaddingWidth = 30;
}
