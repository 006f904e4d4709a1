package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Shared helpers kept under one merged name; the stdlib ones hand on to kotlin-stdlib.
 */
public final class ProgressReporter {
    private ProgressReporter() {
    }

    /** Media3's Log.i: an info line under the tag. */
    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** Kotlin's InputStream.copyTo with its default 8 KB buffer; returns the bytes copied. */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Kotlin's File.writeText: replaces the file's content with the text in UTF-8. */
    public static void writeText(File file, String text) throws IOException {
        FilesKt.writeText(file, text, TextCharsets.UTF_8);
    }

    /** Kotlin's Char.isWhitespace (Java whitespace plus the space separators). */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * Guava's Futures.getDone: the value of a future that must already be done, waiting through
     * interrupts; a failed future throws its ExecutionException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** kotlinx.coroutines' handleCoroutineException: the context's handler, else the thread's. */
    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
