// Stand-in for Compose runtime effects as the decompiled Java and Kotlin callers name them:
// DisposableEffect and LaunchedEffect with the composer passed explicitly, coroutineScope, and the
// Float vector converter of Compose animation. They hand on to the Kotlin stand-ins in
// androidx.compose.runtime (Runtime.kt).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

object Effects {
    /** Float.VectorConverter: a Float animates as a one-component vector. */
    @JvmField
    val floatConverter = ValueConverter({ AnimationVector1D(it as Float) }, { (it as AnimationVector1D).value })

    /** DisposableEffect(key): effect gets the DisposableEffectScope and returns its DisposableEffectResult. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }

    /** LaunchedEffect(key1, key2): block is a suspend (scope, continuation) block. */
    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2) under the name the store screen uses. */
    @JvmStatic
    fun launchedEffectPair(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) =
        launchedEffect2(key1, key2, block, composer)

    /** LaunchedEffect(key). */
    @JvmStatic
    fun launchedEffectOnce(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(vararg keys). */
    @JvmStatic
    fun launchedEffectKeys(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: Composer) {
        LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The scope of rememberCoroutineScope; the caller remembers it, and it is cancelled when it
     * leaves the composition.
     */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = CompositionScope()

    /** LaunchedEffect(key1, key2, key3). */
    @JvmStatic
    fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
        LaunchedEffect(key1, key2, key3, block as suspend CoroutineScope.() -> Unit)
    }

    /** The text context menu dropdown provider remembered at this call position (rememberTextContextMenuDropdownProvider). */
    @JvmStatic
    fun rememberHostState(settings: HostStates, composer: Composer, changed: Int): Any {
        var provider = composer.rememberedValue()
        if (provider === ComposeEmpty.EMPTY) {
            provider = HostStates.Provider(settings)
            composer.updateRememberedValue(provider)
        }
        return provider!!
    }

    /**
     * collectAsStateWithLifecycle's producer: while the lifecycle is at least minState, each value
     * of flow goes into state (collected in context when one is given).
     */
    @JvmStatic
    suspend fun collectWithLifecycle(lifecycle: Lifecycle, minState: Lifecycle.State, context: CoroutineContext, flow: Flow<Any?>, state: StateHolder) {
        lifecycle.repeatOnLifecycle(minState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { state.setValue(it) }
            } else {
                withContext(context) { flow.collect { state.setValue(it) } }
            }
        }
    }

    /** coroutineScope(block): block is a suspend (scope, continuation) block. */
    suspend fun runScoped(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
