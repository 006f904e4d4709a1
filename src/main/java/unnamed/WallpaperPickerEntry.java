/*
 * Holds a picker entry as uri, name, kind and bucket, with value equality and hashing over all
 * four fields. Its cache key combines kind, uri and bucket but leaves out name. An entry whose
 * kind is "file" counts as local, and any other kind counts as remote.
 */
package unnamed;

public final class WallpaperPickerEntry {
  public final String uri;

  public final String name;

  public final String kind;

  public final String bucket;

  public WallpaperPickerEntry(String itemUri, String label, String itemKind, String itemBucket) {
    // Each getClass() call rejects a null argument with a NullPointerException, so all four fields
    // are non-null.
    itemUri.getClass();
    label.getClass();
    itemKind.getClass();
    itemBucket.getClass();
    this.uri = itemUri;
    this.name = label;
    this.kind = itemKind;
    this.bucket = itemBucket;
  }

  public final boolean isRemote() {
    boolean z =
        !a21.o(this.kind, "file");
    return z;
  }

  public final String getCacheKey() {
    // For example, kind "file", uri "a" and an empty bucket give "file:a:"; entries that differ
    // only in name share a key.
    String string0 = this.kind + ":" + this.uri + ":" + this.bucket;
    return string0;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof WallpaperPickerEntry)) return false;
    WallpaperPickerEntry that = (WallpaperPickerEntry) object;
    boolean z = a21.o(this.uri, that.uri);
    if (!z) return false;
    if (!a21.o(this.name, that.name)) return false;
    if (!a21.o(this.kind, that.kind)) return false;
    if (!a21.o(this.bucket, that.bucket)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the same four fields that equals compares, so equal entries produce equal hashes.
    int partial = og2.f(og2.f(this.uri.hashCode() * 31, 31, this.name), 31, this.kind);
    return this.bucket.hashCode() + partial;
  }

  @Override
  public final String toString() {
    String result = "WallpaperPickerEntry(uri=" + this.uri + ", name=" + this.name + ", kind="
        + this.kind + ", bucket=" + this.bucket + ")";
    return result;
  }

  public WallpaperPickerEntry(int mask, String itemUri, String label, String itemKind) {
    // Bit 4 of mask replaces itemKind with "file", and bucket is always empty.
    this(itemUri, label, (mask & 4) != 0 ? "file" : itemKind, "");
  }
}
