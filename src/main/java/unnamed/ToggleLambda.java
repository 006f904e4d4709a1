package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers that hand a fixed choice to a settings callback; kind 1 is the focus outline's
 * "Перелив" option, which selects the cycling colour ("dynamic", as ColorPicker names it).
 */
public final class ToggleLambda implements Function0 {
    public final Function1 callback;
    public final int kind;

    public ToggleLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                callback.invoke("dynamic");
                return Unit.INSTANCE;
        }
    }
}
