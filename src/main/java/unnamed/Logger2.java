package unnamed;

import android.util.Log;

/**
 * Reports states the callers do not expect but step past: each member writes a warning to the
 * Android log and returns, and the caller then returns its fallback (null, 0 or false), as the
 * callers' comments describe. The members that must not return are in Checks and Failures.
 */
public abstract class Logger2 {
    private static final String TAG = "NovaMedia";

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }

    /** An exception that the caller swallows, such as one thrown by close(). */
    public static void report(Throwable error) {
        Log.w(TAG, "Exception while closing", error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** The message is prefix followed by the value. */
    public static void warn(Object value, String prefix) {
        Log.w(TAG, prefix + value);
    }

    /** An iterator was read past its end. */
    public static void warn() {
        Log.w(TAG, "Iterator has no more elements");
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** A value that no branch handles. */
    public static void logUnhandledCase() {
        Log.w(TAG, "Unhandled case");
    }

    public static void logInvalidState() {
        Log.w(TAG, "Invalid state");
    }
}
