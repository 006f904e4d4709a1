package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Calls with Kotlin default arguments as the search screen makes them: launch and padding. A set
 * bit of mask means the argument at that position takes its default.
 */
public final class CommonOps {
    private CommonOps() {
    }

    /** scope.launch(context, block); bit 1 defaults the context, bit 2 the start (DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return a21.L(scope, context, block, mask);
    }

    /** Modifier.padding(start, top, end, bottom) in dp; defaulted sides are 0. */
    public static Modifier2 paddingEdges(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0F;
        }
        if ((mask & 2) != 0) {
            top = 0.0F;
        }
        if ((mask & 4) != 0) {
            end = 0.0F;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0F;
        }
        return modifier.then(new Modifier2.Element("padding", start, top, end, bottom));
    }

    /** Modifier.padding(horizontal, vertical), as a21.spring. */
    public static Modifier2 paddingSymmetric(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return a21.spring(modifier, horizontal, vertical, mask);
    }
}
