// Stand-in for Compose runtime (androidx.compose.runtime) as Kotlin code names it: @Composable,
// remember, mutableStateOf, mutableIntStateOf, LaunchedEffect, DisposableEffect,
// rememberCoroutineScope and CompositionLocal.current. Without the Compose compiler plugin these
// are plain functions; they run on the Java side's Composer (unnamed.Composer): each call opens a
// group keyed by its lambda's class (one per call site), so remembered values stay with their call
// even when branches around them change.
@file:JvmName("ComposeRuntime")

package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ComposeEmpty
import unnamed.Composer
import unnamed.IntState
import unnamed.ObservableState
import unnamed.TextStyleKey
import kotlin.coroutines.CoroutineContext

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer composing on this thread; composables called outside a composition fail. */
fun currentComposer(): Composer =
    Composer.current() ?: throw IllegalStateException("Composable called outside a composition")

/** Runs block inside a group keyed by the call site (the class of a lambda passed at that site). */
inline fun <R> group(site: Any, block: (Composer) -> R): R {
    val composer = currentComposer()
    composer.startReplaceGroup(site.javaClass.name.hashCode())
    try {
        return block(composer)
    } finally {
        composer.endReplaceGroup()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T = group(calculation) { composer ->
    var changed = false
    for (key in keys) {
        changed = composer.changed(key) or changed
    }
    var value = composer.rememberedValue()
    if (changed || value === ComposeEmpty.EMPTY) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    value as T
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = ObservableState(value, null) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = IntState(value)

/** The main-thread dispatcher effects and remembered scopes run on, as Compose's. */
object MainDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** A remembered coroutine scope that is cancelled when its call leaves the composition. */
class CompositionScope : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + MainDispatcher

    override fun onForgotten() {
        cancel()
    }
}

/** A running LaunchedEffect; leaving the composition or a key change cancels it. */
class EffectJob(val job: Job) : RememberObserver {
    override fun onForgotten() {
        job.cancel()
    }
}

fun rememberCoroutineScope(): CoroutineScope = remember { CompositionScope() }

private fun launchEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    group(block) { composer ->
        var changed = false
        for (key in keys) {
            changed = composer.changed(key) or changed
        }
        val running = composer.rememberedValue()
        if (changed || running === ComposeEmpty.EMPTY) {
            // The old run is cancelled when updateRememberedValue forgets it.
            composer.updateRememberedValue(EffectJob(CoroutineScope(MainDispatcher).launch(block = block)))
        }
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchEffect(arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(arrayOf(key1, key2), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(arrayOf(key1, key2, key3), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchEffect(keys, block)

/** What DisposableEffect's block returns: the action that undoes the effect. */
open class DisposableEffectResult(private val dispose: () -> Unit) : RememberObserver {
    override fun onForgotten() {
        dispose()
    }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { onDisposeEffect() }
}

private val disposableEffectScope = DisposableEffectScope()

private fun disposableEffect(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    group(effect) { composer ->
        var changed = false
        for (key in keys) {
            changed = composer.changed(key) or changed
        }
        val current = composer.rememberedValue()
        if (changed || current === ComposeEmpty.EMPTY) {
            // Replacing the remembered result disposes the previous one first.
            composer.updateRememberedValue(ComposeEmpty.EMPTY)
            composer.updateRememberedValue(disposableEffectScope.effect())
        }
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1), effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)

/** A composition local read from Kotlin: current is what the nearest provider gives, else the default. */
open class CompositionLocal<T>(val key: TextStyleKey<*>) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer().consume(key) as T
}
