package unnamed;

/**
 * Small lookups the shrunk build gathered in one class; each caller uses its own member.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The content source with this key (ChannelSource.key), or null for a key no source has. */
    public static ChannelSource findSource(String key) {
        for (ChannelSource source : ChannelSource.values()) {
            if (source.key.equals(key)) {
                return source;
            }
        }
        return null;
    }
}
