package unnamed;

import android.net.Uri;

/**
 * A document or folder seen through the storage access framework: a granted root or a child of a
 * granted tree.
 */
public final class FolderEntry {
    public final Uri uri;
    public final String name;
    // A folder (a tree or a directory document), which can be opened but is never an image.
    public final boolean isDirectory;

    public FolderEntry(Uri uri, String name, boolean isDirectory) {
        uri.getClass();
        name.getClass();
        this.uri = uri;
        this.name = name;
        this.isDirectory = isDirectory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderEntry)) {
            return false;
        }
        FolderEntry other = (FolderEntry) obj;
        return this.uri.equals(other.uri) && this.name.equals(other.name) && this.isDirectory == other.isDirectory;
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(this.uri.hashCode() * 31, 31, this.name) + Boolean.hashCode(this.isDirectory);
    }

    @Override
    public final String toString() {
        return "FolderEntry(uri=" + this.uri + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ")";
    }
}
