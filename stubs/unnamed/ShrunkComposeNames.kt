// Stand-in for Compose UI, foundation and Material 3 pieces that only ActionButton.kt names, under
// the shrunk names it spells. Where the tree has the same thing under a readable name, the shrunk
// name is an alias of it. No layout, drawing, gesture or animation engine is rebuilt.
package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's () -> R under its shrunk name (Java code spells it Function0); b() is its invoke(). */
typealias hn0 = () -> Any?

fun (() -> Any?).b(): Any? = this()

/** Kotlin's (P) -> R under its shrunk name (Java code spells it Function1); a(value) is its invoke. */
typealias jn0 = (Any?) -> Any?

fun ((Any?) -> Any?).a(value: Any?): Any? = this(value)

/** Density under its shrunk name. */
typealias al0 = Density

/** DialogProperties (DialogOptions) under its shrunk name. */
typealias j80 = DialogOptions

/** SolidColor (SolidBrush) under its shrunk name. */
typealias du2 = SolidBrush

/** ResolvedTextDirection (ResolvedDirection) under its shrunk name. */
typealias gh2 = ResolvedDirection

/** AnimationSpec under its shrunk name. */
typealias cg3 = AnimationSpec

/** Material 3 ColorScheme (AppColorScheme) under its shrunk name. */
typealias p71 = AppColorScheme

/** ColorScheme.primary, the colour a focused slider's border takes. */
val AppColorScheme.k: Long get() = primary

/** LocalColorScheme under its shrunk name. */
object p81 {
    @JvmField val c = ColorSchemes.localColorScheme
}

/** LocalContext under its shrunk name. */
object n6 {
    @JvmField val b = AndroidLocals.context
}

/** InputModeManager: the input mode in use (1 touch, 2 keyboard). */
interface vm3 {
    val inputMode: Int
}

/** The platform InputModeManager; a() tells whether keys (the D-pad) drive the UI. */
class od1(override val inputMode: Int) : vm3 {
    fun a(): Boolean = inputMode == 2
}

/** Compose UI's platform locals under their shrunk names: i LocalDensity, u LocalInputModeManager. */
object hx {
    @JvmField val i = CompositionLocals.LocalDensity

    // A TV is driven by its D-pad, so keyboard mode unless a host provides another.
    @JvmField val u = TextStyleKey<vm3> { od1(2) }
}

/** The float range start..end (Kotlin's ClosedFloatRange) under its shrunk name. */
fun `is`(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end

/** BorderModifierNodeElement(width in dp, brush, shape): Modifier.border, kept on the chain. */
fun kk(width: Float, brush: Brush, shape: Shape): Modifier2 = Modifier2.Element("border", width, brush, shape)

/** ScrollableState: d is scroll(priority, block), which runs block in a scroll scope. */
interface xl2 {
    suspend fun d(priority: ot1, block: suspend (TransformScope) -> Unit)
}

/** The same ScrollableState, under the name animateScrollBy's callers spell. */
typealias gd1 = xl2

/** The scroll block of scrollBy(value): scrolls once and keeps the pixels consumed in result. */
class el2(private val result: if2, private val value: Float, completion: Continuation<*>?) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        result.a = scope.scrollBy(value)
    }
}

/**
 * The scroll block of animateScrollBy(target, spec): with no animation engine the distance is
 * scrolled in one step; result keeps the pixels consumed.
 */
class cl2(
    private val target: Float,
    private val spec: AnimationSpec,
    private val result: if2,
    completion: Continuation<*>?,
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        result.a += scope.scrollBy(target - result.a)
    }
}
