package unnamed;

/**
 * The logger that queued messages are addressed to.
 */
public interface Target {
}
