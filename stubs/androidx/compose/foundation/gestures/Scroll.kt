// Stand-in for Compose foundation gestures: animateScrollBy (the view scrolls at once; no
// animation is rebuilt).
@file:JvmName("ScrollExtensions")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState

suspend fun ScrollState.animateScrollBy(value: Float): Float = scrollBy(value)
