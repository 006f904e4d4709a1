/*
 * Seeks in an Ogg stream by granule position with a state machine driven by repeated read calls.
 * Each call returns a byte position for the caller to move the input to, -1 when finished, or
 * -(granule + 2) for the last page before the target. State 0 jumps near the end and state 1 scans
 * the final pages for the last granule. State 2 narrows byte bounds around targetGranule, state 3
 * steps page by page, and state 4 idles. startSeek resets the bounds and enters state 2, and
 * createSeekMap needs a non-zero endGranule.
 */
package unnamed;

import java.io.EOFException;

public final class OggBinarySeeker implements PlaybackTimeline {
    /**
     * Either the supplied granuleCount or the granule of the last scanned page.
     */
    public long endGranule;
    public final long endOffset;
    /**
     * highPosition and lowPosition bound the bytes still searched, and highTime and lowTime are
     * the granules at those bounds.
     */
    public long highPosition;
    public long highTime;
    public long lowPosition;
    public long lowTime;
    public final OggPageInfo pageReader;
    public final OggSource source;
    public long startPosition;
    public final long payloadStart;
    public long targetGranule;
    public int state;

    /**
     * Requires 0 <= payloadStart < endOffset. If streamLength equals endOffset - payloadStart or
     * hasGranuleCount is set, granuleCount becomes endGranule and no scan is made.
     */
    public OggBinarySeeker(OggSource oggSource, long payloadStart, long endOffset, long streamLength, long granuleCount, boolean hasGranuleCount) {
        StateFactory.checkArgument(payloadStart >= 0L && endOffset > payloadStart);
        this.source = oggSource;
        this.payloadStart = payloadStart;
        this.endOffset = endOffset;
        if (streamLength != endOffset - payloadStart && !hasGranuleCount) {
            this.state = 0;
        } else {
            this.endGranule = granuleCount;
            this.state = 4;
        }
        this.pageReader = new OggPageInfo();
    }

    @Override
    public final long read(PeekableInput input) throws EOFException, MediaParseException {
        int state = this.state;
        long endOffset = this.endOffset;
        OggPageInfo pageReader = this.pageReader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            return -1L;
                        }
                        Logger2.logInvalidState();
                        return 0L;
                    }
                } else {
                    long nextPosition;
                    // Equal bounds leave nothing to narrow, so control goes straight to page
                    // stepping.
                    if (this.lowPosition == this.highPosition) {
                        nextPosition = -1L;
                    } else {
                        long position = input.getPosition();
                        // With no page start before highPosition it falls back to lowPosition. If
                        // the input already sits there, no page can be reached and it returns 0.
                        if (!pageReader.skipToPageStart(input, this.highPosition)) {
                            nextPosition = this.lowPosition;
                            if (nextPosition == position) {
                                Logger2.logError("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            pageReader.readPageHeader(input, false);
                            input.resetPeekPosition();
                            long target = this.targetGranule;
                            long granulePosition = pageReader.granulePosition;
                            long granuleDistance = target - granulePosition;
                            int pageSize = pageReader.headerLength + pageReader.totalPayloadLength;
                            // A target 0 to 71999 granules ahead of this page is finished by
                            // stepping forward.
                            if (0L <= granuleDistance && granuleDistance < 72000L) {
                                nextPosition = -1L;
                            } else {
                                // A target before this page makes it the new high bound. Otherwise
                                // the byte just past the page becomes the new low bound.
                                if (granuleDistance < 0L) {
                                    this.highPosition = position;
                                    this.highTime = granulePosition;
                                } else {
                                    this.lowPosition = input.getPosition() + pageSize;
                                    this.lowTime = pageReader.granulePosition;
                                }
                                long highPosition = this.highPosition;
                                nextPosition = this.lowPosition;
                                // Under 100000 bytes left, high collapses onto low, so the next
                                // call sees equal bounds and starts stepping from lowPosition.
                                if (highPosition - nextPosition < 100000L) {
                                    this.highPosition = nextPosition;
                                } else {
                                    // Interpolate the byte position of the target granule
                                    long offset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                    long estimateStart = input.getPosition() - offset;
                                    long high = this.highPosition;
                                    long low = this.lowPosition;
                                    // Example: a 4000-byte page read at 500000 has granule 24000,
                                    // the target is 36000, and high is 1000000 at granule 48000.
                                    // Low becomes 504000, and 496000 * 12000 / 24000 + 496000
                                    // gives 744000, kept within low and high - 1. A target behind
                                    // the page backs off two page sizes instead of one.
                                    nextPosition = CrcUtil.clamp((high - low) * granuleDistance / (this.highTime - this.lowTime) + estimateStart, low, high - 1L);
                                }
                            }
                        }
                    }
                    if (nextPosition != -1L) {
                        return nextPosition;
                    }
                    this.state = 3;
                }
                // Walk forward page by page until the target granule is passed
                while (true) {
                    pageReader.skipToPageStart(input, -1L);
                    pageReader.readPageHeader(input, false);
                    // The peek is rewound so the page past the target can be read again.
                    if (pageReader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = 4;
                        return -(this.lowTime + 2L);
                    }
                    input.advancePosition(pageReader.headerLength + pageReader.totalPayloadLength);
                    this.lowPosition = input.getPosition();
                    this.lowTime = pageReader.granulePosition;
                }
            }
        } else {
            long position = this.startPosition = input.getPosition();
            this.state = 1;
            // Jumps 65307 bytes before endOffset so only the tail is scanned; if the input is
            // already past that point, scanning starts here.
            long lastPageSearchStart = endOffset - 65307L;
            if (lastPageSearchStart > position) {
                return lastPageSearchStart;
            }
        }
        // Read up to the last page to find the final granule position
        pageReader.type = 0;
        pageReader.granulePosition = 0L;
        pageReader.segmentCount = 0;
        pageReader.headerLength = 0;
        pageReader.totalPayloadLength = 0;
        if (!pageReader.skipToPageStart(input, -1L)) {
            throw new EOFException();
        }
        pageReader.readPageHeader(input, false);
        input.advancePosition(pageReader.headerLength + pageReader.totalPayloadLength);
        long granule = pageReader.granulePosition;
        while ((pageReader.type & 4) != 4 && pageReader.skipToPageStart(input, -1L) && input.getPosition() < endOffset && pageReader.readPageHeader(input, true)) {
            int pageSize = pageReader.headerLength + pageReader.totalPayloadLength;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                input.advancePosition(pageSize);
            } catch (EOFException e) {
                break;
            }
            granule = pageReader.granulePosition;
        }
        this.endGranule = granule;
        this.state = 4;
        // Sends the input back to where the scan began.
        return this.startPosition;
    }

    @Override
    public final TrackSource createSeekMap() {
        if (this.endGranule != 0L) {
            return new OggSeekMap(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long j) {
        // Clamps the target into 0 to endGranule - 1 and searches the whole payload again.
        this.targetGranule = CrcUtil.clamp(j, 0L, this.endGranule - 1L);
        this.state = 2;
        this.lowPosition = this.payloadStart;
        this.highPosition = this.endOffset;
        this.lowTime = 0L;
        this.highTime = this.endGranule;
    }
}
