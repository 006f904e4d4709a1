package unnamed;

/**
 * Stand-in for Compose foundation: KeyboardOptions. No soft keyboard is driven by the stand-in,
 * so the options are passed along unread.
 */
public final class KeyboardOptionsSpec {
}
