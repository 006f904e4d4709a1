package unnamed;

import okhttp3.Protocol;

/**
 * Stand-in for OkHttp's StatusLine under its shrunk name: the protocol, code and message of an
 * HTTP (or ICY) response's first line. The second constructor argument is the kind of the merged
 * class (12: status line).
 */
public final class z7 {
    public final int code;
    public final int kind;
    public final Protocol protocol;
    public final String message;

    public z7(int code, int kind, Protocol protocol, String message) {
        this.code = code;
        this.kind = kind;
        this.protocol = protocol;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        line.append(' ').append(code).append(' ').append(message);
        return line.toString();
    }
}
