package unnamed;

/**
 * Base of EmptyDispatcherBase. The first commit calls no member of it, so it carries none.
 */
public class DispatcherBase {
}
