package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds one Job, which is set once in the constructor.
 */
public final class SourceHolder {
    public final Job source;

    public SourceHolder(Job source) {
        this.source = source;
    }
}
