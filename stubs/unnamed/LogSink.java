package unnamed;

import java.io.IOException;

/**
 * A logger in the shape of the slf4j Logger that jcifs-ng and the player write to: plain
 * messages by level, messages with arguments, and failures with their exception; the is*
 * methods tell whether a level is on.
 */
public interface LogSink {
    void trace(String message);

    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void record(Object argument);

    void recordPair(Object first, Object second);

    void tracePair(Object first, Object second);

    void recordAll(Object... arguments);

    void logFailure(String message, Exception failure);

    void logWarning(String message, Exception failure);

    void logError(String message, Exception failure);

    void logException(String message, Exception failure);

    void logIoFailure(String message, IOException failure);

    boolean isSupported();

    boolean isAvailable();

    boolean isReady();
}
