// Stand-in for Compose runtime's MonotonicFrameClock and withFrameNanos: a coroutine waits for the
// next display frame. Effects here run without a Recomposer, so a context that carries no clock
// uses the Android UI clock (Choreographer frames on the main thread), as Compose's own does.
@file:JvmName("FrameClocks")

package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

interface MonotonicFrameClock : CoroutineContext.Element {
    /** Suspends until the next frame, then returns onFrame's result for its time in nanoseconds. */
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** Frames from the main thread's Choreographer. */
object AndroidUiFrameClock : MonotonicFrameClock {
    private val main = Handler(Looper.getMainLooper())

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        // Choreographer is per looper thread, so the callback is posted from the main thread.
        main.post { if (cont.isActive) Choreographer.getInstance().postFrameCallback(callback) }
        cont.invokeOnCancellation { main.post { Choreographer.getInstance().removeFrameCallback(callback) } }
    }
}

/** The clock of the given context, or the Android UI clock when it carries none. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: AndroidUiFrameClock

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
