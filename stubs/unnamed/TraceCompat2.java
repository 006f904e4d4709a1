package unnamed;

import android.os.Trace;

/**
 * Stand-in for androidx.tracing's Trace: sections are marked through android.os.Trace.
 */
public final class TraceCompat2 {
    private TraceCompat2() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String label) {
        Trace.beginSection(label);
    }
}
