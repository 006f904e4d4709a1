package unnamed;

/**
 * A media-store image bucket (a folder of pictures) on one volume: how many images it holds, the
 * volume's images URI, the bucket id and its display name.
 */
public final class MediaBucket {
    public final int count;
    public final String volumeUri;
    public final String bucketId;
    public final String name;

    public MediaBucket(int count, String volumeUri, String bucketId, String name) {
        this.count = count;
        this.volumeUri = volumeUri;
        this.bucketId = bucketId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaBucket)) {
            return false;
        }
        MediaBucket that = (MediaBucket) other;
        return count == that.count && volumeUri.equals(that.volumeUri) && bucketId.equals(that.bucketId) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return ((count * 31 + volumeUri.hashCode()) * 31 + bucketId.hashCode()) * 31 + name.hashCode();
    }
}
