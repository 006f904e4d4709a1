package unnamed;

/**
 * The area that a HandlerRegistry request asks its handlers to bring into view.
 */
public final class Event {
}
