// Stand-in for Compose UI units: dp and sp lengths (no layout engine: the values end up as view
// pixels and text sizes).
@file:JvmName("Units")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    /** Pixels at the display density. */
    fun toPx(): Int = (value * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

@JvmInline
value class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(this.toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(this.toFloat())
val Int.sp: TextUnit get() = TextUnit(this.toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
