package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI modifiers under their shrunk names. I is Modifier.onKeyEvent: the
 * handler gets each key event of the focused node and returns whether it consumed it.
 */
public final class vh3 {
    /** Arrangement.Top, a Column's default vertical arrangement. */
    public static final Arrangements d = Arrangements.TOP;

    private vh3() {
    }

    /** Modifier.clip(shape): the content is clipped to the shape (kept on the chain). */
    public static Modifier2 o(Modifier2 modifier, Shape shape) {
        return modifier.then(new Modifier2.Element("clip", shape));
    }

    public static Modifier2 I(Modifier2 modifier, Function1 onKeyEvent) {
        return modifier.then(new Modifier2.Element("onKeyEvent", onKeyEvent));
    }
}
