/*
 * Three policies for a full buffer: suspend, drop oldest, drop newest.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
