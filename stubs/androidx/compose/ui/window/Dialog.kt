// Stand-in for Compose UI's Dialog: the content is composed in a full-size layer node over the
// screen (no separate window); Back or a touch outside the content calls onDismissRequest.
@file:JvmName("Dialogs")

package androidx.compose.ui.window

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewNode

fun Dialog(onDismissRequest: () -> Unit, content: () -> Unit) = ViewNode(::FrameLayout, Modifier, { layer ->
    layer.layoutParams = layer.layoutParams?.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    } ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Dim behind the content, as a dialog's scrim.
    layer.setBackgroundColor(0x99000000.toInt())
    layer.isClickable = true
    layer.setOnClickListener { onDismissRequest() }
    layer.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onDismissRequest()
            true
        } else {
            false
        }
    }
}, content)
