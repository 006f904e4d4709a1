package unnamed;

public abstract class HashUtils {
    /**
     * One step of a data class's hashCode: adds the hash of a nullable value, then multiplies.
     */
    public static int combine(int running, int multiplier, Object value) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step as combine, under the name other data classes call. */
    public static int combineHash(int running, int multiplier, Object value) {
        return combine(running, multiplier, value);
    }

    /**
     * TextForegroundStyle.merge under its shrunk name: two brush styles keep the other's brush
     * (with this alpha when the other's is unset); a brush style wins over a color style; else the
     * other style unless it is unspecified.
     */
    public static Quantity combine(Quantity self, Quantity other) {
        boolean otherIsBrush = other instanceof BrushStyle;
        boolean selfIsBrush = self instanceof BrushStyle;
        if (otherIsBrush && selfIsBrush) {
            BrushStyle brush = (BrushStyle) other;
            return new BrushStyle(brush.value, Float.isNaN(brush.alpha) ? self.getAmount() : brush.alpha);
        }
        if (otherIsBrush) {
            return other;
        }
        if (selfIsBrush) {
            return self;
        }
        return other.convert(() -> self);
    }

    /** Start of a data class's toString; see StringJoins.newBuilder. */
    public static StringBuilder builderOf(String label, String value, String label2, String value2, String nextLabel) {
        return StringJoins.newBuilder(label, value, label2, value2, nextLabel);
    }

    /** The same start of a toString, under the name other data classes call. */
    public static StringBuilder builder(String label, String value, String label2, String value2, String nextLabel) {
        return StringJoins.newBuilder(label, value, label2, value2, nextLabel);
    }

    /** The same start of a toString, finished as a String for callers that append the rest. */
    public static String buildString(String label, String value, String label2, String value2, String nextLabel) {
        return StringJoins.newBuilder(label, value, label2, value2, nextLabel).toString();
    }

    /** A data class's hashCode step for a non-null value: adds its hash, then multiplies. */
    public static int hashStep(int running, int multiplier, Object value) {
        return (running + value.hashCode()) * multiplier;
    }

    /**
     * Media3's RendererCapabilities.create(format, adaptive, tunneling, audioOffload): the flags
     * or-ed together, with no hardware acceleration and the primary decoder (0b1 << 7).
     */
    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | (1 << 7) | audioOffloadSupport;
    }

    /**
     * Media3's DefaultTrackSelector.isSupported: the format support in the low three bits is
     * FORMAT_HANDLED (4), or FORMAT_EXCEEDS_CAPABILITIES (3) when allowExceeding holds.
     */
    public static boolean matchesMask(int capabilities, boolean allowExceeding) {
        int support = capabilities & 0b111;
        return support == 4 || (allowExceeding && support == 3);
    }

    /** Media3's TrackOutput.sampleData(data, length): length bytes of the main sample part. */
    public static void writeSample(TrackSink output, ParsableBytes data, int length) {
        output.sampleBytes(data, length, 0);
    }

    /** The same for a shrunk-name track output (qd3). */
    public static void writeSampleData(qd3 output, ParsableBytes data, int length) {
        output.sampleData(data, length, 0);
    }

    /**
     * Whether a text target is a StringBuilder, which takes appends without IOException, so a
     * writer over it may skip the Appendable path (see NovaHelpers.createTextWriter).
     */
    public static boolean matches(Appendable target) {
        return target instanceof StringBuilder;
    }

    /** Closes the resource, letting any exception out to the caller. */
    public static void closeThrowing(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
