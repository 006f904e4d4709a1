// Stand-in for Compose UI key input: KeyEvent over the Android key event, Key and KeyEventType,
// and onPreviewKeyEvent as the view's key listener.
@file:JvmName("Keys")

package androidx.compose.ui.input.key

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.Modifier

@JvmInline
value class KeyEvent(val nativeKeyEvent: AndroidKeyEvent)

@JvmInline
value class Key(val keyCode: Int) {
    companion object {
        val DirectionUp = Key(AndroidKeyEvent.KEYCODE_DPAD_UP)
        val DirectionDown = Key(AndroidKeyEvent.KEYCODE_DPAD_DOWN)
        val DirectionLeft = Key(AndroidKeyEvent.KEYCODE_DPAD_LEFT)
        val DirectionRight = Key(AndroidKeyEvent.KEYCODE_DPAD_RIGHT)
        val DirectionCenter = Key(AndroidKeyEvent.KEYCODE_DPAD_CENTER)
        val Enter = Key(AndroidKeyEvent.KEYCODE_ENTER)
        val Back = Key(AndroidKeyEvent.KEYCODE_BACK)
    }
}

@JvmInline
value class KeyEventType(val value: Int) {
    companion object {
        val Unknown = KeyEventType(0)
        val KeyUp = KeyEventType(1)
        val KeyDown = KeyEventType(2)
    }
}

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode)

val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        AndroidKeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        AndroidKeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }

/** onPreviewKeyEvent: the handler sees the key first; true consumes it. */
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this then Modifier.Element { view ->
    view.setOnKeyListener { _, _, event -> onPreviewKeyEvent(KeyEvent(event)) }
}
