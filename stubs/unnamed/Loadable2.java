package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's LoaderErrorThrower: throws the error that stops loading, if there is
 * one.
 */
public interface Loadable2 {
    void maybeThrowError() throws IOException;
}
