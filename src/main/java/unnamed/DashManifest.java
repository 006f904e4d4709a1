/*
 * Holds the timing values, live settings and period list of a DASH presentation. Period durations
 * come from the gap to the next period's start or, for the last period, from the overall duration.
 * copy builds a reduced manifest that keeps only the representations named by the given stream
 * keys. It drops periods without keys and shifts the starts of kept periods and the total duration
 * by the time removed.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements Manifest {
    public final long startPositionUs;
    public final long durationUs;
    public final long windowDurationUs;

    public final boolean dynamic;
    public final long timeShiftBufferDepthUs;
    public final long liveEdgeUs;
    public final long targetLiveOffsetUs;
    public final long minBufferTimeUs;
    public final TrackInfo serviceDescription;
    public final ManifestLocation location;
    public final UtcTiming utcTiming;
    public final List periods;

    public final TableLoader ancillaryMetadata;

    public DashManifest(
            long j,
            long j2,
            long j3,
            boolean z7,
            long j7,
            long j8,
            long j9,
            long j10,
            TrackInfo trackInfo,
            ManifestLocation manifestLocation,
            UtcTiming utcTimingValue,
            ArrayList arrayList,
            List metadata) {
        this.startPositionUs = j;
        this.durationUs = j2;
        this.windowDurationUs = j3;
        this.dynamic = z7;
        this.timeShiftBufferDepthUs = j7;
        this.liveEdgeUs = j8;
        this.targetLiveOffsetUs = j9;
        this.minBufferTimeUs = j10;
        this.serviceDescription = trackInfo;
        this.location = manifestLocation;
        this.utcTiming = utcTimingValue;
        this.periods = arrayList;
        // Metadata is copied through TableLoader.copyOf, or replaced by FrozenList.EMPTY when
        // null.
        this.ancillaryMetadata = metadata == null ? FrozenList.EMPTY : TableLoader.copyOf(metadata);
        if (metadata != null && !metadata.isEmpty()) {
            Uri uri = ((UriEntry) DateFormatter.first(metadata)).uri;
        }
    }

    public final Period getPeriod(int i) {
        return (Period) this.periods.get(i);
    }

    /**
     * A non-last period runs from its start to the next period's start, and the last one runs to
     * the manifest duration. Starts 0 and 10000 with duration 25000 give 10000 and 15000; a
     * duration of -9223372036854775807 is returned unchanged for the last period.
     */
    public final long getPeriodDurationUs(int i) {
        List list = this.periods;
        return i == list.size() - 1
                ? (this.durationUs == -9223372036854775807L)
                        ? -9223372036854775807L
                        : this.durationUs - ((Period) list.get(i)).startMs
                : ((Period) list.get(i + 1)).startMs - ((Period) list.get(i)).startMs;
    }

    public final long getPeriodDurationMs(int i) {
        return Logger.usToMs(getPeriodDurationUs(i));
    }

    @Override
    public final Object copy(List streamKeys) {
        ArrayList arrayList = new ArrayList();
        LinkedList linkedList = new LinkedList(streamKeys);
        Collections.sort(linkedList);
        // An extra key is appended after sorting, so polling past the last real key returns it
        // rather than null.
        linkedList.add(new StreamKey());
        // Running total of the durations of dropped periods. With three periods of 10000, duration
        // 30000 and keys only in the middle one, that period starts at 0 and the duration becomes
        // 10000.
        long jMindb = 0;
        for (int i2 = 0; i2 < this.periods.size(); i2++) {
            StreamKey streamKey = (StreamKey) linkedList.peek();
            if (streamKey.periodIndex != i2) {
                long periodDurationUs = getPeriodDurationUs(i2);
                // A duration of -9223372036854775807 is not added to the total.
                if (periodDurationUs != -9223372036854775807L) {
                    jMindb += periodDurationUs;
                }
            } else {
                Period period = getPeriod(i2);
                List list = period.adaptationSets;
                StreamKey streamKey2 = (StreamKey) linkedList.poll();
                int i7 = streamKey2.periodIndex;
                ArrayList arrayList2 = new ArrayList();
                // Each pass builds one adaptation set from a run of keys sharing the period and
                // group index.
                while (true) {
                    int i8 = streamKey2.groupIndex;
                    SnapshotBundle snapshotBundle = (SnapshotBundle) list.get(i8);
                    List list2 = snapshotBundle.items;
                    ArrayList arrayList3 = new ArrayList();
                    int i9;
                    do {
                        // A key's stream index selects one representation from the set's items; a
                        // duplicate key adds the same one twice.
                        arrayList3.add((Representation) list2.get(streamKey2.streamIndex));
                        streamKey2 = (StreamKey) linkedList.poll();
                        i9 = streamKey2.periodIndex;
                    } while (i9 == i7 && streamKey2.groupIndex == i8);
                    arrayList2.add(
                            new SnapshotBundle(
                                    snapshotBundle.timestamp,
                                    snapshotBundle.count,
                                    arrayList3,
                                    snapshotBundle.tags,
                                    snapshotBundle.extras,
                                    snapshotBundle.labels));
                    // A key for another period is pushed back for the outer loop, and the period
                    // is emitted with its start shifted by the time dropped so far. A key for the
                    // same period but a new group starts the next adaptation set instead.
                    if (i9 != i7) {
                        linkedList.addFirst(streamKey2);
                        arrayList.add(
                                new Period(period.id, period.startMs - jMindb, arrayList2, period.eventStreams));
                        break;
                    }
                }
            }
        }

        long j = this.durationUs;
        // The total duration is reduced by the dropped time unless it equals -9223372036854775807.
        if (j != -9223372036854775807L) {
            j -= jMindb;
        }
        long j2 = j;

        return new DashManifest(
                this.startPositionUs,
                j2,
                this.windowDurationUs,
                this.dynamic,
                this.timeShiftBufferDepthUs,
                this.liveEdgeUs,
                this.targetLiveOffsetUs,
                this.minBufferTimeUs,
                this.serviceDescription,
                this.location,
                this.utcTiming,
                arrayList,
                this.ancillaryMetadata);
    }
}
