package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use/closeFinally under a shrunk name.
 */
public final class cq {
    private cq() {
    }

    /** Closes after a failure, keeping that failure primary and adding a close error as suppressed. */
    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** AnimationState.copy(value = value): same converter, velocity, frame times and running flag. */
    public static ib o(ib state, float value) {
        AnimationVector velocity = state.c.newZero();
        for (int i = 0; i < velocity.getSize(); i++) {
            velocity.set(state.c.get(i), i);
        }
        return new ib(state.a, Float.valueOf(value), velocity, state.d, state.e, state.f);
    }

    /** Rect.roundToIntRect: each edge rounded to the nearest pixel. */
    public static h11 I(Rect2 rect) {
        return new h11(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** rememberComposableLambda(key, block) under its shrunk name. */
    public static ComposableLambda2 G(int key, Object block, Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }

    /** Modifier.background(brush): the brush is kept on the chain (nothing is drawn). */
    public static Modifier2 i(Modifier2 modifier, Brush brush) {
        return modifier.then(new Modifier2.Element("background", brush));
    }

    /** Modifier.background(color, shape); see BackgroundModifier. */
    public static Modifier2 j(Modifier2 modifier, long color, Shape shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }

    /** Modifier.onFocusChanged(onFocusChanged): the listener gets the node's FocusState. */
    public static Modifier2 B(Modifier2 modifier, Function1 onFocusChanged) {
        return modifier.then(new Modifier2.Element("onFocusChanged", onFocusChanged));
    }
}
