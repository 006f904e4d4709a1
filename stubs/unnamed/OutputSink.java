package unnamed;

/**
 * Stand-in for Media3's TsPayloadReader.TrackIdGenerator as readers receive it on init; no
 * first-commit code reads its ids yet.
 */
public final class OutputSink {
}
