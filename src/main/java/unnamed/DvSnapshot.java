package unnamed;

/**
 * Decoder and output state of a Dolby Vision session, guarded by its own monitor: whether DV is
 * active, whether strict mode forbids falling back to HDR10/SDR, the output evidence code
 * (1 NOT_DV .. 7 DV_UNSUPPORTED) and the decoder chosen.
 */
public final class DvSnapshot {
    /** The text strict mode stops playback with when the DV output could not be verified. */
    public static final String STRICT_UNVERIFIED = "DV-\u0432\u044b\u0432\u043e\u0434 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c. \u0421\u0442\u0440\u043e\u0433\u0438\u0439 \u0440\u0435\u0436\u0438\u043c \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u043b \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440; \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u0432 HDR10/SDR \u0437\u0430\u043f\u0440\u0435\u0449\u0451\u043d";

    public boolean active;
    public boolean strictMode;
    public int evidence = 1;
    // TextUtil.statusName code of the display output; -1 until known.
    public int outputStatus = -1;
    public String decoderName = "UNKNOWN";
    // First failure recorded for this session; null while nothing failed.
    public String failure;

    /** Marks the session as running DV, and whether strict mode applies. */
    public final synchronized void configure(boolean active, boolean strictMode) {
        this.active = active;
        this.strictMode = strictMode;
        if (active && this.evidence == 1) {
            this.evidence = 2;
        }
    }

    /** Keeps the first failure message; the output counts as a detected fallback from now on. */
    public final synchronized void record(String message) {
        if (this.failure == null) {
            this.failure = message;
        }
        this.evidence = 6;
    }

    public final synchronized int getEvidence() {
        return this.evidence;
    }

    public final synchronized String getDecoderName() {
        return this.decoderName;
    }

    public final synchronized int outputStatusCode() {
        return this.outputStatus;
    }

    public final synchronized String outputEvidence() {
        return TextHelper.evidenceName(this.evidence);
    }

    /**
     * The reason strict mode must stop playback now, or null. A recorded failure wins; at the end
     * of playback (or once checked) an output that stayed unverified stops it too.
     */
    public final synchronized String evaluate(long nowMs, boolean finalCheck) {
        if (!this.active || !this.strictMode) {
            return null;
        }
        if (this.failure != null) {
            return this.failure;
        }
        return finalCheck && this.evidence == 5 ? STRICT_UNVERIFIED : null;
    }
}
