package unnamed;

import java.util.Objects;

/**
 * The origin of an address: scheme, host and port (-1 when the address names none). Two
 * addresses with equal origins may follow each other's redirects.
 */
public final class HostPort {
    public final String scheme;
    public final String host;
    public final int port;

    public HostPort(String scheme, String host, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostPort)) {
            return false;
        }
        HostPort that = (HostPort) other;
        return this.port == that.port && Objects.equals(this.scheme, that.scheme) && Objects.equals(this.host, that.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.scheme, this.host, this.port);
    }

    @Override
    public String toString() {
        return "HostPort(scheme=" + this.scheme + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
