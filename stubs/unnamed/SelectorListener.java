package unnamed;

/**
 * Stand-in for Media3's TrackSelector.InvalidationListener as a track selector holds it; no member
 * is used here.
 */
public interface SelectorListener {
}
