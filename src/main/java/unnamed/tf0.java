package unnamed;

/**
 * An event message of an emsg box or a DASH event stream: a scheme id and value, the duration
 * and id, and the message bytes.
 */
public final class tf0 {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public tf0(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.a = schemeIdUri;
        this.b = value;
        this.c = durationMs;
        this.d = id;
        this.e = messageData;
    }
}
