/*
 * Declares creating a TrackHandle from a PeekableInput at an offset, plus finish.
 */
package unnamed;

public interface Tracker {

    void finish();

    TrackHandle createTrack(
        PeekableInput grid,
        long offset);
}
