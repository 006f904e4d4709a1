package unnamed;

import java.io.File;

/**
 * A place where TorrServer may keep its cache: the folder, a stable id stored in the settings and
 * the label shown to the user.
 */
public final class StorageOption {
    public final File dir;
    public final String id;
    public final String label;

    public StorageOption(File dir, String id, String label) {
        dir.getClass();
        id.getClass();
        label.getClass();
        this.dir = dir;
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageOption)) {
            return false;
        }
        StorageOption that = (StorageOption) other;
        return this.dir.equals(that.dir) && this.id.equals(that.id) && this.label.equals(that.label);
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(this.dir.hashCode() * 31, 31, this.id) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "StorageOption(dir=" + this.dir + ", id=" + this.id + ", label=" + this.label + ")";
    }
}
