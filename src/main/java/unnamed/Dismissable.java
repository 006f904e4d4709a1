package unnamed;

/**
 * Something the back gesture closes (BackCallbackHandler's non-zero tags).
 */
public interface Dismissable {
    void dismiss();
}
