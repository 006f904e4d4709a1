package unnamed;

import kotlinx.coroutines.Job;

/**
 * Shared defaults: Compose's TopStart and Center alignments, and the Job context key.
 */
public abstract class Defaults {
    public static final BiasedAlignment DEFAULT_ALIGNMENT = new BiasedAlignment(-1.0F, -1.0F);
    public static final BiasedAlignment CENTER_ALIGNMENT = new BiasedAlignment(0.0F, 0.0F);
    public static final Job.Key JOB_KEY = Job.Key;
}
