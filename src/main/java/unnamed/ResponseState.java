package unnamed;

/**
 * The last response an observer was told of.
 */
public final class ResponseState {
    public final Response response;

    public ResponseState(Response response) {
        this.response = response;
    }
}
