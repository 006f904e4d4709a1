package unnamed;

import java.util.List;

/**
 * What the user chose as local wallpaper: single image files ("files"), a granted folder tree
 * ("tree") or a media-store bucket ("media"), with the chosen URIs.
 */
public final class FolderSelection {
    public final String kind;
    public final String name;
    // The media-store bucket of a "media" selection, else null.
    public final String bucketId;
    public final List<String> uris;

    public FolderSelection(String kind, String name, String bucketId, List<String> uris) {
        kind.getClass();
        name.getClass();
        uris.getClass();
        this.kind = kind;
        this.name = name;
        this.bucketId = bucketId;
        this.uris = uris;
    }

    /** Image files picked one by one. */
    public FolderSelection(String name, List<String> uris) {
        this("files", name, null, uris);
    }

    /** The selection as stored in the "selection" preference (WallpaperUtils.decodeSelection reads it). */
    public final String getSelection() {
        try {
            return new org.json.JSONObject().put("kind", this.kind).put("name", this.name)
                .put("bucket", this.bucketId == null ? org.json.JSONObject.NULL : this.bucketId)
                .put("uris", new org.json.JSONArray(this.uris)).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Names the images this selection covers (not its label), so a saved wallpaper can be matched to it. */
    public final String key() {
        return this.kind + ":" + (this.bucketId == null ? "" : this.bucketId + "@") + String.join("|", this.uris);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderSelection)) {
            return false;
        }
        FolderSelection other = (FolderSelection) obj;
        return this.kind.equals(other.kind) && this.name.equals(other.name)
            && Equality.areEqual(this.bucketId, other.bucketId) && this.uris.equals(other.uris);
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode() + HashUtils.combine(HashUtils.combine(this.kind.hashCode() * 31, 31, this.name), 31, this.bucketId);
    }

    @Override
    public final String toString() {
        return "FolderSelection(kind=" + this.kind + ", name=" + this.name + ", bucketId=" + this.bucketId + ", uris=" + this.uris + ")";
    }
}
