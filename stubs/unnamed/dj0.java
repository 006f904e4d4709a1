package unnamed;

import java.util.List;

/**
 * Stand-in for Media3: a manifest that can be cut down to some of its streams
 * (FilterableManifest); a(streamKeys) returns the copy that keeps only those streams.
 */
public interface dj0 {
    Object a(List streamKeys);
}
