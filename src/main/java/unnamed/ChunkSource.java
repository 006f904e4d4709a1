package unnamed;

import java.util.List;

/**
 * Timed entries (subtitle cue groups): size entries, each starting at start(i); items(time) are
 * the entries' items shown at time; find(time) is the first entry starting after time, or -1.
 */
public interface ChunkSource {
    int size();

    long start(int index);

    List items(long timeUs);

    int find(long timeUs);
}
