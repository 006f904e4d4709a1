package unnamed;

import java.util.Objects;

public abstract class Collections2 {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
