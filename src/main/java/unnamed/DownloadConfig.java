package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for one long, shared between a function and the lambdas it creates (Kotlin's
 * Ref.LongRef, as BoundFlag is its BooleanRef): TorrentStatusUpdater reads the bytes written so
 * far from it when a download stops.
 */
public final class DownloadConfig implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
