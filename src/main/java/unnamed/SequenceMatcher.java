package unnamed;

/**
 * A test on a piece of text; subclasses say which texts they accept.
 */
public abstract class SequenceMatcher {
    public abstract boolean matches(CharSequence text);
}
