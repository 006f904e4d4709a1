/*
 * Immutable chapter marker with start and end times, a hidden flag and an optional title, usable
 * as a MotionScaleSource that carries no format, no data and writes nothing to a MetadataBuilder.
 * The constructor checks the time order, and equals, hashCode and toString all read the same four
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements MotionScaleSource {
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean hidden;
    public final CharSequence title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, CharSequence title) {
        boolean valid;
        // The order check applies only when both times differ from the sentinel that toString
        // prints as UNSET; start 5000 with end 3000 passes false to checkArgument, while start
        // 5000 with an unset end passes true.
        if (startTimeMs != -9223372036854775807L && endTimeMs != -9223372036854775807L && startTimeMs > endTimeMs) {
            valid = false;
        } else {
            valid = true;
        }
        Checks.checkArgument(valid);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final DescriptorExtra getFormat() {
        return null;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final void writeTo(MetadataBuilder sink) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Chapter.class == obj.getClass()) {
            Chapter chapter = (Chapter) obj;
            if (this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden && Objects.equals(this.title, chapter.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 17/31 hash: 527 is 17*31, then the end time, the hidden bit and the
        // title hash are each folded in with a multiply by 31; a null title adds 0, matching the
        // Objects.equals used in equals.
        int hash = (ViewRenderer.hashLong(this.endTimeMs) + ((ViewRenderer.hashLong(this.startTimeMs) + 527) * 31)) * 31;
        int hiddenBit = this.hidden ? 1 : 0;
        CharSequence chapterTitle = this.title;
        return ((hash + hiddenBit) * 31) + (chapterTitle != null ? chapterTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter: startTimeMs=");
        long start = this.startTimeMs;
        sb.append(start == -9223372036854775807L ? "UNSET" : Long.valueOf(start));
        long end = this.endTimeMs;
        sb.append(end == -9223372036854775807L ? "" : ", endTimeMs=" + end);
        sb.append(this.hidden ? ", hidden" : "");
        CharSequence chapterTitle = this.title;
        sb.append(chapterTitle != null ? ", title=" + chapterTitle : "");
        return sb.toString();
    }
}
