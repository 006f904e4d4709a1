package unnamed;

/**
 * Stand-in for Compose foundation: the options a text field's content is built with.
 */
public final class ContentOptions {
}
