package unnamed;

/**
 * A file server found on the local network: its address and port, host name and service name, and
 * the title and subtitle the settings list shows for it.
 */
public final class HostEntry {
    public final String address;
    public final int port;
    public final String host;
    public final String name;
    public final String title;
    public final String subtitle;

    public HostEntry(String address, int port, String host, String name, String title, String subtitle) {
        this.address = address;
        this.port = port;
        this.host = host;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
    }
}
