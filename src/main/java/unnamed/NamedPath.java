package unnamed;

/**
 * A folder found while browsing an SMB share: its name without trailing slashes and its
 * canonical smb:// path. A folder pick that found nothing (WallpaperLoader kind 11) has neither.
 */
public final class NamedPath {
    public final String name;
    public final String path;

    public NamedPath(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NamedPath)) {
            return false;
        }
        NamedPath that = (NamedPath) other;
        return java.util.Objects.equals(this.name, that.name) && java.util.Objects.equals(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.name) * 31 + java.util.Objects.hashCode(this.path);
    }

    @Override
    public String toString() {
        return "NamedPath(name=" + name + ", path=" + path + ")";
    }
}
