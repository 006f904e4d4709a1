package unnamed;

/**
 * Stand-in for Compose foundation text: HandleState, which handles a text field shows (none, the
 * two selection handles, or the cursor handle).
 */
public enum HandleState {
    None,
    Selection,
    Cursor
}
