// Stand-in for Compose UI: LocalContext and LocalLifecycleOwner as Kotlin code reads them; the
// same locals the Java side consumes (AndroidLocals.context, LifecycleLocals.owner).
@file:JvmName("AndroidCompositionLocals")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner
import unnamed.AndroidLocals
import unnamed.LifecycleLocals

val LocalContext: CompositionLocal<Context> = CompositionLocal(AndroidLocals.context)

val LocalLifecycleOwner: CompositionLocal<LifecycleOwner> = CompositionLocal(LifecycleLocals.owner)
