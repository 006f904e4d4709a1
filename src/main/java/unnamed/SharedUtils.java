package unnamed;

import java.util.Objects;

public abstract class SharedUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
