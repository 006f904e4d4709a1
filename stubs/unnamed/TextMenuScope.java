package unnamed;

/**
 * Stand-in for Compose foundation: the scope a text context menu is shown in.
 */
public final class TextMenuScope {
}
