package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class Collections2 {
    /** Kotlin's closeFinally: see CloseSuppressor. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CloseSuppressor.closeFinally(resource, cause);
    }

    /** scope.launch with Kotlin default masks: see CommonOps. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CommonOps.launch(scope, context, block, mask);
    }

    /** Compose's PaddingValues.calculateStartPadding: the start as given in either direction. */
    public static float startPadding(EdgePadding padding, LayoutDirection direction) {
        return padding.start;
    }

    public static float endPadding(EdgePadding padding, LayoutDirection direction) {
        return padding.end;
    }

    /** Modifier.padding(start, top, end, bottom) in dp; mask bits 1, 2, 4 and 8 leave a side at 0. */
    public static Modifier2 paddingOf(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new Modifier2.Element("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }
}
