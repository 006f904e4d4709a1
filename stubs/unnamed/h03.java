package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

/**
 * Stand-in for Compose UI: SuspendPointerInputElement, the element of Modifier.pointerInput(key1,
 * key2, handler). Equal keys keep the handler running; with no pointer engine it is only kept on
 * the chain. mask is Kotlin's default mask of the constructor.
 */
public final class h03 implements Modifier2 {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public h03(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h03 && Objects.equals(((h03) other).key1, key1) && Objects.equals(((h03) other).key2, key2)
                && ((h03) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, handler);
    }
}
