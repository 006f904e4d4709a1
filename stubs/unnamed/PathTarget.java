package unnamed;

import android.graphics.Path;

/**
 * Stand-in for Compose UI vector graphics: the Android path a vector draws into.
 */
public final class PathTarget {
    public final Path path = new Path();
}
