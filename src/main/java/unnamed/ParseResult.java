package unnamed;

/**
 * The outcome of reading programs from the TV provider.
 */
public interface ParseResult {
}
