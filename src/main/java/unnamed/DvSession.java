package unnamed;

import java.util.ArrayList;

/**
 * The Dolby Vision pipeline of one player: what the source is, which transform runs (P7 to P8.1
 * conversion, P5 copy), the RPU counters and the decoder/output state. The diagnostics report
 * reads it under its own monitor.
 */
public final class DvSession {
    public String source = "UNKNOWN";
    public String transform = "NONE";
    public String rpuProfile = "NONE";
    public String felStatus = "NONE";
    // Last pipeline failure text (for example a Dolby TS sample association error).
    public String message;
    // RPUs converted from P7 to P8.1; above 0 means the software conversion is live.
    public long convertedRpus;
    public long lastConvertedPtsUs = -9223372036854775807L;
    // Pipeline events in order, kept for the diagnostics report.
    public final ArrayList events = new ArrayList();
    public final DvSnapshot state = new DvSnapshot();

    /** Adds a pipeline event for the diagnostics report. */
    public final synchronized void addEvent(String event) {
        this.events.add(event);
    }
}
