package unnamed;

/**
 * Stand-in for Compose UI graphics: lerp between two colors (Color longs), done on the ARGB
 * channels of each.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static long lerpColor(float fraction, long start, long stop) {
        int a = ObjectsEquality.toArgbColor(start);
        int b = ObjectsEquality.toArgbColor(stop);
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 255;
            int to = (b >>> shift) & 255;
            argb |= (Math.round(from + (to - from) * fraction) & 255) << shift;
        }
        // An sRGB Color keeps its ARGB in the high 32 bits.
        return ((long) argb) << 32;
    }
}
