package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's Loader.Loadable: work that a loader runs on its thread; cancelLoad asks
 * a running load to stop.
 */
public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
