package unnamed;

/**
 * What a file panel of the launcher home shows: the font (file group) chosen by id, and the path
 * within it whose listing is open. FileListPanel reads path; picking another group (DispatchFunction
 * kind 17) starts at that group's first entry. Handed to the launcher's reducer as an action, a
 * picked file closes the open dialog.
 */
public final class FileInfoValue implements UiAction {
    public final String fontId;
    public final String path;

    public FileInfoValue(String fontId, String path) {
        this.fontId = fontId;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfoValue)) {
            return false;
        }
        FileInfoValue that = (FileInfoValue) other;
        return Equality.areEqual(fontId, that.fontId) && Equality.areEqual(path, that.path);
    }

    @Override
    public final int hashCode() {
        return (fontId == null ? 0 : fontId.hashCode()) * 31 + (path == null ? 0 : path.hashCode());
    }

    @Override
    public final String toString() {
        return "FileInfoValue(fontId=" + fontId + ", path=" + path + ")";
    }
}
