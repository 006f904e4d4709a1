package unnamed;

import kotlinx.coroutines.Job;

/**
 * Shared defaults: Compose's TopStart and Center alignments, and the Job context key.
 */
public final class Defaults {
    /** Default audio capabilities read when an audio sink builder is made (no special output). */
    public static final Defaults DEFAULT = new Defaults();

    /** The default audio track buffer sizes an audio sink builder falls back on. */
    public static final PlaybackOptions STANDARD = new PlaybackOptions() {
    };

    public static final BiasedAlignment DEFAULT_ALIGNMENT = new BiasedAlignment(-1.0F, -1.0F);
    public static final BiasedAlignment CENTER_ALIGNMENT = new BiasedAlignment(0.0F, 0.0F);
    public static final Job.Key JOB_KEY = Job.Key;

    private Defaults() {
    }

    /** The one shared instance, for callers that pass the defaults on as a value. */
    public static final Defaults INSTANCE = new Defaults();
}
