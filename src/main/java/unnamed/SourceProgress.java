package unnamed;

import java.util.Objects;

/**
 * One row of the search progress dialog: where a source stands in the current search ("Ожидание…"
 * before its turn, then searching, found or its error). Kept per source id in the progress map.
 */
public final class SourceProgress {
    public final TrackerType descriptor;
    public final String status;
    // Results found on this page; null until the source has answered.
    public final Integer found;
    public final String id;
    public final String label;

    public SourceProgress(TrackerType descriptor, String status, Integer found, String id, String label) {
        this.descriptor = descriptor;
        this.status = status;
        this.found = found;
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceProgress)) {
            return false;
        }
        SourceProgress that = (SourceProgress) other;
        return this.descriptor == that.descriptor && this.status.equals(that.status) && Objects.equals(this.found, that.found)
                && this.id.equals(that.id) && this.label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.descriptor, this.status, this.found, this.id, this.label);
    }
}
