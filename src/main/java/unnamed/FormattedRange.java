package unnamed;

/**
 * A time range as a time source formats it.
 */
public final class FormattedRange {
}
