/*
 * Per-thread factory whose initial value depends on kind. Kind 0 builds a dispatcher bound to the
 * current thread's Looper and Choreographer, combined with its frame clock. Kind 1 builds a strict
 * formatter for GMT dates in the RFC 1123 pattern, and any other kind a new Random. Each thread
 * gets its own instance on its first get, which keeps SimpleDateFormat and the looper-bound
 * dispatcher from being shared across threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        int kind = this.kind;
        if (kind == 0) {
            Object shared = UiDispatcher.shared;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            if (looper != null) {
                Handler handler = HandlerUtil.createHandler(looper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                // The result is the dispatcher plus its frame clock, so both are present in the
                // returned context.
                return ViewRenderer.plus(dispatcher, dispatcher.frameClock);
            }
            // Threads without a Looper fail here (Kotlin's error()); the dispatcher needs a
            // looper-bound handler, so the return below is never reached.
            IllegalStateReporter.throwIllegalState("no Looper on this thread");
            return null;
        }
        if (kind == 1) {
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling
            // them into the next month.
            dateFormat.setLenient(false);
            // The timezone is fixed to GMT to match the literal 'GMT' in the pattern.
            dateFormat.setTimeZone(TimeZones.gmtZone);
            return dateFormat;
        }
        return new Random();
    }
}
