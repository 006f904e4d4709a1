package unnamed;

/**
 * Routes a call made with a fixed value (ForwardingHandler hands its value on first).
 */
public interface Router {
    void route(Object value, HandlerContext context, HandlerResult result);
}
