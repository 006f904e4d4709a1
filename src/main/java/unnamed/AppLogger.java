/*
 * Declares a logging contract: three boolean status queries, a name getter, and logging calls that
 * take objects, varargs, a plain message, or a message paired with an Exception or IOException.
 */
package unnamed;

import java.io.IOException;

public interface AppLogger {
    boolean isLoggable();

    boolean isEnabled();

    boolean isRecording();

    String getName();

    void logTrace(Object obj, Object obj2);

    void logAll(Object... objArr);

    void logObject(Object obj);

    void logTag(String str);

    void logDebug(String str);

    void logVerbose(String str);

    void logInfo(String str);

    void logNotice(String str);

    void logWarning(String str, Exception exc);

    void logError(String str, Exception exc);

    void logIoError(String str, IOException exception);

    void logException(String str, Exception exc);

    void logFailure(String str, Exception exc);

    void logPair(Object obj, Object obj2);
}
