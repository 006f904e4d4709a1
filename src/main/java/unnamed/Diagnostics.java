package unnamed;

import android.util.Log;

import java.io.File;
import java.util.NoSuchElementException;

/**
 * Reports of states the callers step past: each writes a warning to the Android log and returns,
 * and the caller goes on with its fallback. throwNoSuchElement alone does not return.
 */
public abstract class Diagnostics {
    private static final String TAG = "NovaMedia";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** "Failed to resolve canonical path for " + the file, for example. */
    public static void warnWithFile(File file, String prefix) {
        Log.w(TAG, prefix + file);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    /** A range index at the last boundary, which has no following range to measure against. */
    public static void reportBoundary() {
        Log.w(TAG, "Range index at the last boundary");
    }

    /** A value outside the states the caller's switch knows. */
    public static void reportUnexpectedState() {
        Log.w(TAG, "Unexpected state", new IllegalStateException());
    }

    /** Fails as Kotlin's first() on an empty collection or text does. */
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
