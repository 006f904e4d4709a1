package unnamed;

/**
 * A queued log message: the logger it is for and its arguments.
 */
public final class Message2 {
    public Target target;
    public Object[] args;
}
