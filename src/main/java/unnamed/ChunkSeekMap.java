/*
 * Maps playback time to stream position and back through two parallel arrays, where entry i of
 * timesUs belongs to entry i of positions. getSeekPoints pairs the entry the search finds with the
 * next one when the target time lies between them, and getTimeUs runs the reverse lookup over
 * positions. Duration, last time and bitrate are fixed at construction, and the map always reports
 * itself seekable and never live.
 */
package unnamed;

public final class ChunkSeekMap implements PositionSeeker {
    public final int averageBitrate;
    public final long durationUs;
    public final long lastTimeUs;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkSeekMap(long[] timesUs, long[] positions, long durationUs, long startPosition, long lastTimeUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.lastTimeUs = lastTimeUs;
        // Computed once from lastTimeUs - startPosition and durationUs; getBitrate only returns
        // this stored value.
        this.averageBitrate = RegexCompiler.computeBitrate(lastTimeUs - startPosition, durationUs);
    }

    @Override // unnamed.PositionSeeker
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.PositionSeeker
    public final long getLastTimeUs() {
        return this.lastTimeUs;
    }

    @Override // unnamed.PositionSeeker
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.PositionSeeker
    public final boolean isLive() {
        return false;
    }

    @Override // unnamed.PositionSeeker
    public final int getBitrate() {
        return this.averageBitrate;
    }

    @Override // unnamed.PositionSeeker
    public final DownloadPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = CrcUtil.binarySearchFloor(times, timeUs, true);
        long pointTimeUs = times[index];
        long[] positions = this.positions;
        SeekPosition seekPosition = new SeekPosition(pointTimeUs, positions[index]);
        // Example: times {0, 1000, 2000}, timeUs 1500 and a search yielding index 1 give the
        // points at 1000 and 2000; an exact hit or the last index returns one point twice.
        if (pointTimeUs >= timeUs || index == times.length - 1) {
            return new DownloadPair(seekPosition, seekPosition);
        }
        int next = index + 1;
        return new DownloadPair(seekPosition, new SeekPosition(times[next], positions[next]));
    }

    @Override // unnamed.PositionSeeker
    public final long getTimeUs(long position) {
        return this.timesUs[CrcUtil.binarySearchFloor(this.positions, position, true)];
    }
}
