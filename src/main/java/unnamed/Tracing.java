package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Checks and a list transform under a shrunk helper name (jsoup's Validate, Guava's
 * Lists.transform).
 */
public final class Tracing {
    private Tracing() {
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException when condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /** Each element of list through transform, in order. */
    public static List map(List list, Function1 transform) {
        ArrayList result = new ArrayList(list.size());
        for (Object element : list) {
            result.add(transform.invoke(element));
        }
        return result;
    }
}
