package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI: PointerInputEventHandler, the suspending block of Modifier.pointerInput
 * run in a pointer input scope (the Java form of `suspend PointerInputScope.() -> Unit`).
 */
public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation continuation);
}
