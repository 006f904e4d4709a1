package unnamed;

/**
 * Small lookups the shrunk build gathered in one class; each caller uses its own member.
 */
public final class FileUtils {
    /**
     * Instances are plain marker objects the shrunk build made of this class, told apart by kind:
     * 10 the lock TextStyle numbers its instances under, 3 PlaceholderView's shared default.
     */
    public final int kind;

    private FileUtils() {
        this(0);
    }

    public FileUtils(int kind) {
        this.kind = kind;
    }

    /** The content source with this key (ChannelSource.key), or null for a key no source has. */
    public static ChannelSource findSource(String key) {
        for (ChannelSource source : ChannelSource.values()) {
            if (source.key.equals(key)) {
                return source;
            }
        }
        return null;
    }

    /**
     * Font scale table lookup: the value of targets matching value in the ascending sources,
     * interpolated linearly between neighbours (from 0 below the first entry) and scaled by the
     * last ratio past the end. The sign of value is kept.
     */
    public static float interpolate(float value, float[] targets, float[] sources) {
        float absolute = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(sources, absolute);
        if (index >= 0) {
            return sign * targets[index];
        }
        int lower = -(index + 1) - 1;
        float startSource;
        float endSource;
        float startTarget;
        float endTarget;
        if (lower >= sources.length - 1) {
            float lastSource = sources[sources.length - 1];
            if (lastSource == 0.0f) {
                return 0.0f;
            }
            return value * (targets[sources.length - 1] / lastSource);
        } else if (lower == -1) {
            startSource = 0.0f;
            startTarget = 0.0f;
            endSource = sources[0];
            endTarget = targets[0];
        } else {
            startSource = sources[lower];
            endSource = sources[lower + 1];
            startTarget = targets[lower];
            endTarget = targets[lower + 1];
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, (absolute - startSource) / (endSource - startSource)));
        return sign * (startTarget + (endTarget - startTarget) * fraction);
    }
}
