package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * One video of the media library: a file, a stream or a torrent file, with its playback progress
 * and the user's marks. Immutable; changes go through copy, and the library saves the new value.
 */
public final class Episode {
    public final String id;
    public final String title;
    public final String uri;
    // The source (folder, playlist, share, "torrent:<hash>") the video was found in.
    public final String sourceId;
    // Videos with the same key play as one playlist.
    public final String groupKey;
    // Extra HTTP request headers for streams; empty when none are needed.
    public final Map<String, String> headers;
    public final long position;
    public final long durationMs;
    public final long lastPlayedAt;
    public final boolean favorite;
    public final long addedAt;
    public final boolean watchLater;
    public final boolean isLive;
    // Opened by another app rather than the built-in player.
    public final boolean external;
    // Set by the user; null leaves "watched" to the playback progress.
    public final Boolean watched;
    // No catalog lookup (poster, description) is made for this video.
    public final boolean skipMetadata;
    // Shown as the file behind the video: the last segment of the uri.
    public final String fileName;
    // Breaks ties between videos whose titles sort the same.
    public final String sortKey;

    public Episode(String id, String title, String uri, String sourceId, String groupKey, Map<String, String> headers, long position, long durationMs, long lastPlayedAt, boolean favorite, long addedAt, boolean watchLater, boolean isLive, boolean external, Boolean watched, boolean skipMetadata) {
        id.getClass();
        title.getClass();
        uri.getClass();
        sourceId.getClass();
        groupKey.getClass();
        headers.getClass();
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.sourceId = sourceId;
        this.groupKey = groupKey;
        this.headers = headers;
        this.position = position;
        this.durationMs = durationMs;
        this.lastPlayedAt = lastPlayedAt;
        this.favorite = favorite;
        this.addedAt = addedAt;
        this.watchLater = watchLater;
        this.isLive = isLive;
        this.external = external;
        this.watched = watched;
        this.skipMetadata = skipMetadata;
        String segment = Uri.parse(uri).getLastPathSegment();
        this.fileName = segment == null || segment.isEmpty() ? uri : segment;
        this.sortKey = uri;
    }

    /**
     * A new video with defaults: bit 4 of defaults takes the sourceId as group key, bit 5 no
     * headers, bit 14 no watched mark; progress, times and the other marks start empty.
     */
    public Episode(String id, String title, String uri, String sourceId, String groupKey, Map<String, String> headers, Boolean watched, int defaults) {
        this(id, title, uri, sourceId, (defaults & 16) != 0 ? sourceId : groupKey,
            (defaults & 32) != 0 ? Collections.<String, String>emptyMap() : headers, 0L, 0L, 0L, false, 0L, false, false, false,
            (defaults & 16384) != 0 ? null : watched, false);
    }

    /**
     * Copy with some values changed. A set bit in keep keeps the old value (bit 2 uri, 5 headers,
     * 6 position, 7 durationMs, 8 lastPlayedAt, 9 favorite, 10 addedAt, 11 watchLater, 14 watched);
     * a clear bit takes the argument, and a clear bit 5 drops the headers, as a local file needs
     * none.
     */
    public static Episode copy(Episode episode, String uri, long position, long durationMs, long lastPlayedAt, boolean favorite, long addedAt, boolean watchLater, Boolean watched, int keep) {
        return new Episode(episode.id, episode.title,
            (keep & 4) != 0 ? episode.uri : uri,
            episode.sourceId, episode.groupKey,
            (keep & 32) != 0 ? episode.headers : Collections.<String, String>emptyMap(),
            (keep & 64) != 0 ? episode.position : position,
            (keep & 128) != 0 ? episode.durationMs : durationMs,
            (keep & 256) != 0 ? episode.lastPlayedAt : lastPlayedAt,
            (keep & 512) != 0 ? episode.favorite : favorite,
            (keep & 1024) != 0 ? episode.addedAt : addedAt,
            (keep & 2048) != 0 ? episode.watchLater : watchLater,
            episode.isLive, episode.external,
            (keep & 16384) != 0 ? episode.watched : watched,
            episode.skipMetadata);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode other = (Episode) obj;
        return this.id.equals(other.id) && this.title.equals(other.title) && this.uri.equals(other.uri)
            && this.sourceId.equals(other.sourceId) && this.groupKey.equals(other.groupKey)
            && this.headers.equals(other.headers) && this.position == other.position
            && this.durationMs == other.durationMs && this.lastPlayedAt == other.lastPlayedAt
            && this.favorite == other.favorite && this.addedAt == other.addedAt
            && this.watchLater == other.watchLater && this.isLive == other.isLive
            && this.external == other.external && Equality.areEqual(this.watched, other.watched)
            && this.skipMetadata == other.skipMetadata;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.title), 31, this.uri), 31, this.sourceId), 31, this.groupKey);
        hash = (hash + this.headers.hashCode()) * 31;
        hash = (hash + Long.hashCode(this.position)) * 31;
        hash = (hash + Long.hashCode(this.durationMs)) * 31;
        hash = (hash + Long.hashCode(this.lastPlayedAt)) * 31;
        hash = (hash + Boolean.hashCode(this.favorite)) * 31;
        hash = (hash + Long.hashCode(this.addedAt)) * 31;
        hash = (hash + Boolean.hashCode(this.watchLater)) * 31;
        hash = (hash + Boolean.hashCode(this.isLive)) * 31;
        hash = (hash + Boolean.hashCode(this.external)) * 31;
        hash = HashUtils.combine(hash, 31, this.watched);
        return hash + Boolean.hashCode(this.skipMetadata);
    }

    @Override
    public final String toString() {
        return "Episode(id=" + this.id + ", title=" + this.title + ", uri=" + this.uri + ", sourceId=" + this.sourceId
            + ", groupKey=" + this.groupKey + ", headers=" + this.headers + ", position=" + this.position
            + ", durationMs=" + this.durationMs + ", lastPlayedAt=" + this.lastPlayedAt + ", favorite=" + this.favorite
            + ", addedAt=" + this.addedAt + ", watchLater=" + this.watchLater + ", isLive=" + this.isLive
            + ", external=" + this.external + ", watched=" + this.watched + ", skipMetadata=" + this.skipMetadata + ")";
    }
}
