package unnamed;

/**
 * Stand-in for Media3's MediaLibraryInfo: the library modules registered in this process, listed
 * in the player's release log line. Read and written under the class monitor.
 */
public final class BuildInfo {
    public static String registeredModules = "media3.common, media3.exoplayer";

    private BuildInfo() {
    }
}
