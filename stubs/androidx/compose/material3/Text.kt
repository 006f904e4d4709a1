// Stand-in for Compose Material 3: Text as a TextView node. color is a packed Compose colour
// (as the launcher palette holds them); fontSize in sp.
@file:JvmName("TextKt")

package androidx.compose.material3

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewNode
import androidx.compose.ui.unit.TextUnit

/** Compose's Color.Unspecified. */
const val UNSPECIFIED_COLOR: Long = 16L

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: TextUnit = TextUnit(Float.NaN),
) = ViewNode(::TextView, modifier, { view ->
    view.text = text
    if (color != UNSPECIFIED_COLOR) {
        // Launcher colours are sRGB: the ARGB word sits in the high half.
        view.setTextColor((color ushr 32).toInt())
    }
    if (!fontSize.value.isNaN()) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
    }
}) {}
