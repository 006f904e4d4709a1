package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime saveable: Saver(save, restore), a saver made of a save function
 * (called with the saver scope and the value) and a restore function.
 */
public final class SaverPair implements RequestKey {
    public final Function2 save;
    /** Null for a saver that only saves (a text saver whose restore half the app never uses). */
    public final Function1 restore;

    public SaverPair(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore == null ? null : restore.invoke(saved);
    }
}
