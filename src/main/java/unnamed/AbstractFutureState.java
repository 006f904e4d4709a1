package unnamed;

import java.util.concurrent.Future;

/**
 * Guava's AbstractFuture as the callback runner reads it: value holds the result once set, or a
 * FailureHolder when the future failed.
 */
public abstract class AbstractFutureState implements Future {
    public volatile Object value;
}
