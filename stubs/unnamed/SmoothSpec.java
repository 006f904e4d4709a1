package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Saver as SmoothState builds it: save turns a value into something
 * a Bundle can hold, restore builds the value back.
 */
public final class SmoothSpec {
    public final Function2 save;
    public final Function1 restore;

    public SmoothSpec(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
