/*
 * Immutable snapshot of a download: its status, job id, file name, byte counts, error text, result
 * URI, partial-file URI, name and tree URI, and a verified flag. copy builds a new snapshot in
 * which each set mask bit keeps the old field. getProgressPercent turns the byte counts into a
 * whole percentage that reaches 100 only once the download is complete. isActive is true only for
 * PREPARING, DOWNLOADING and FINALIZING. equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TorrentDownloadState {

    public final String getPartialUri() {
        return partialUri;
    }

    public final String getPartialName() {
        return partialName;
    }


    /**
     * Each set bit keeps that field from state, and each clear bit takes the argument. For
     * example, mask 9 (bits 1 and 8) keeps the old status and bytesDownloaded and takes every
     * other argument.
     */
    public static TorrentDownloadState copy(final TorrentDownloadState state, final DownloadState status, final String filename, final long bytesDownloaded, final long totalBytes
            , final String error, final String resultUri, final String partialUri, final String partialName, final String partialTreeUri, final boolean verified, final int mask) {
        DownloadState newStatus = (mask & 1) != 0 ? state.status : status;
        // jobId has no parameter and is always carried over; bit 2 has no effect here.
        String newJobId = state.jobId;
        String newFilename = (mask & 4) != 0 ? state.filename : filename;
        long newBytesDownloaded = (mask & 8) != 0 ? state.bytesDownloaded : bytesDownloaded;
        long newTotalBytes = (mask & 16) != 0 ? state.totalBytes : totalBytes;
        String newError = (mask & 32) != 0 ? state.error : error;
        String newResultUri = (mask & 64) != 0 ? state.resultUri : resultUri;
        String newPartialUri = (mask & 128) != 0 ? state.partialUri : partialUri;
        String newPartialName = (mask & 256) != 0 ? state.partialName : partialName;
        String newPartialTreeUri = (mask & 512) != 0 ? state.partialTreeUri : partialTreeUri;
        boolean newVerified = (mask & 1024) != 0 ? state.verified : verified;
        return new TorrentDownloadState(newStatus, newJobId, newFilename, newBytesDownloaded, newTotalBytes, newError, newResultUri, newPartialUri, newPartialName, newPartialTreeUri, newVerified);
    }


    /**
     * Returns 0 if either count is zero or negative, and 100 if downloaded is at least total.
     * Otherwise the ratio is truncated and capped at 99. For example, 999 of 1000 gives 99.9,
     * which becomes 99, and 1 of 1000 gives 0.
     */
    public final int getProgressPercent() {
        if (totalBytes <= 0L || bytesDownloaded <= 0L) {
            return 0;
        }
        if (bytesDownloaded >= totalBytes) {
            return 100;
        }
        int raw = (int) ((double) bytesDownloaded / totalBytes * 100.0);
        // The cap means a download that is not yet complete can never show 100.
        return RangesKt.coerceIn(raw, 0, 99);
    }

    public final boolean isActive() {
        // A new three-element list is built on every call, and the enum is matched with contains.
        return CollectionUtils.listOf(new DownloadState[]{DownloadState.PREPARING, DownloadState.DOWNLOADING, DownloadState.FINALIZING}).contains(status);
    }

    public final DownloadState status;

    public final String jobId;

    public final String filename;

    public final long bytesDownloaded;

    public final long totalBytes;

    public final String error;

    public final String resultUri;

    public final String partialUri;

    public final String partialName;

    public final String partialTreeUri;

    public final boolean verified;

    /**
     * Each set mask bit replaces its argument with a default: bit 1 gives IDLE, bits 2, 4, 128,
     * 256 and 512 give empty strings, and bit 1024 gives false. Byte counts are always 0 and
     * resultUri is always empty. The error is empty only when bit 32 is set; otherwise it is a
     * fixed non-empty message. For example, mask 0 keeps every argument and sets that message.
     */
    public TorrentDownloadState(DownloadState status, String jobId, String filename, String partialUri, String partialName, String partialTreeUri, boolean verified, int mask) {
        this((mask & 1) != 0 ? DownloadState.IDLE : status,
                (mask & 2) != 0 ? "" : jobId,
                (mask & 4) != 0 ? "" : filename,
                0L,
                0L,
                (mask & 32) != 0 ? "" : "Не удалось прочитать состояние прошлой загрузки. Проверьте выбранную папку.",
                "",
                (mask & 128) != 0 ? "" : partialUri,
                (mask & 256) != 0 ? "" : partialName,
                (mask & 512) != 0 ? "" : partialTreeUri,
                (mask & 1024) != 0 ? false : verified);
    }

    /**
     * Stores every argument as given, with no checks or defaults.
     */
    public TorrentDownloadState(DownloadState status, String jobId, String filename, long bytesDownloaded, long totalBytes, String error, String resultUri, String partialUri, String partialName, String partialTreeUri, boolean verified) {
        this.status = status;
        this.jobId = jobId;
        this.filename = filename;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.error = error;
        this.resultUri = resultUri;
        this.partialUri = partialUri;
        this.partialName = partialName;
        this.partialTreeUri = partialTreeUri;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TorrentDownloadState)) return false;
        TorrentDownloadState that = (TorrentDownloadState) other;
        // Status is an enum, so reference comparison is enough.
        if (status != that.status) return false;
        if (!Equality.areEqual(jobId, that.jobId)) return false;
        if (!Equality.areEqual(filename, that.filename)) return false;
        if (bytesDownloaded != that.bytesDownloaded) return false;
        if (totalBytes != that.totalBytes) return false;
        if (!Equality.areEqual(error, that.error)) return false;
        if (!Equality.areEqual(resultUri, that.resultUri)) return false;
        if (!Equality.areEqual(partialUri, that.partialUri)) return false;
        if (!Equality.areEqual(partialName, that.partialName)) return false;
        if (!Equality.areEqual(partialTreeUri, that.partialTreeUri)) return false;
        return verified == that.verified;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Each long is reduced by
        // XOR-ing its high and low halves, and the boolean adds 1231 or 1237.
        int result = HashUtils.combine(HashUtils.combine(status.hashCode() * 31, 31, jobId), 31, filename);
        result = (result + (int) (bytesDownloaded ^ (bytesDownloaded >>> 32))) * 31 + (int) (totalBytes ^ (totalBytes >>> 32));
        result = HashUtils.combine(result * 31, 31, error);
        result = HashUtils.combine(result, 31, resultUri);
        result = HashUtils.combine(result, 31, partialUri);
        result = HashUtils.combine(result, 31, partialName);
        result = HashUtils.combine(result, 31, partialTreeUri);
        return result + (verified ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TorrentDownloadState(status=");
        sb.append(status).append(", jobId=").append(jobId).append(", filename=").append(filename);
        sb.append(", bytesDownloaded=").append(bytesDownloaded);
        sb.append(", totalBytes=").append(totalBytes).append(", error=").append(error);
        sb.append(", resultUri=").append(resultUri).append(", partialUri=").append(partialUri);
        sb.append(", partialName=").append(partialName);
        sb.append(", partialTreeUri=").append(partialTreeUri).append(", verified=").append(verified).append(")");
        return sb.toString();
    }
}
