package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI modifiers under their shrunk names. I is Modifier.onKeyEvent: the
 * handler gets each key event of the focused node and returns whether it consumed it.
 */
public final class vh3 {
    private vh3() {
    }

    public static Modifier2 I(Modifier2 modifier, Function1 onKeyEvent) {
        return modifier.then(new Modifier2.Element("onKeyEvent", onKeyEvent));
    }
}
