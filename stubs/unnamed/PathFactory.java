package unnamed;

import android.graphics.Path;

/**
 * Stand-in for Compose UI graphics: Path() and the argument check paths use.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
