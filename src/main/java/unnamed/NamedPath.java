package unnamed;

/**
 * A folder found while browsing an SMB share: its name without trailing slashes and its
 * canonical smb:// path.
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
        return this.name.equals(that.name) && this.path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.path.hashCode();
    }

    @Override
    public String toString() {
        return "NamedPath(name=" + name + ", path=" + path + ")";
    }
}
