package unnamed;

/** The launcher event sent once a requested tile has been scrolled to and focused. */
public final class RequestEvent {
    public final Object payload;

    public RequestEvent(Object payload) {
        this.payload = payload;
    }
}
