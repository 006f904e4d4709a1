/*
 * Holds five track strings that alone decide equals and hashCode, plus three mutable long fields;
 * two of those long fields have synchronized getters. The long fields never affect equality, so
 * two tracks with different offsets still compare equal.
 */
package unnamed;

import java.util.Objects;

public final class TrackInfo {

    public final String title;

    public final String artist;

    public final String album;

    public final String genre;

    public final String url;

    // The transport-stream readers use this name for their timestamp adjuster (Media3
    // TimestampAdjuster): lastValue is the last unadjusted timestamp seen, offset what is added
    // to it, firstSampleTimestampUs the time of the first sample; each is -9223372036854775807
    // (C.TIME_UNSET) until known.
    public long lastValue = -9223372036854775807L;
    public long offset = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;

    /**
     * Locks this instance, so the read sees values written by any writer that holds the same lock.
     */
    public synchronized long firstValue() {
        return this.firstSampleTimestampUs;
    }

    public synchronized long offsetUs() {
        return this.offset;
    }

    public TrackInfo(String title, String artist, String album, String genre, String url) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.url = url;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof suffices because the class is final; null fails the check and returns false.
        if (!(o instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) o;
        return Objects.equals(this.title, trackInfo.title) && Objects.equals(this.artist, trackInfo.artist) && Objects.equals(this.album, trackInfo.album) && Objects.equals(this.genre, trackInfo.genre) && Objects.equals(this.url, trackInfo.url);
    }

    public int hashCode() {
        String titleValue = this.title;
        int i = 0;
        // Starts from 527 and folds in each field as total * 31 + field hash, with null counting
        // as 0; with all five fields null the result is 486695567.
        int hashCode = (((527 + (titleValue == null ? 0 : titleValue.hashCode())) * 31) + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
        String albumValue = this.album;
        int hashCode2 = (((hashCode + (albumValue == null ? 0 : albumValue.hashCode())) * 31) + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        String urlValue = this.url;
        if (urlValue != null) {
            i = urlValue.hashCode();
        }
        return hashCode2 + i;
    }
}
