package unnamed;

import java.lang.reflect.Field;

/**
 * Stand-in for the reflective field that androidx.core's ViewCompat keeps; ViewCompat looks it
 * up only when an older platform lacks the API, which none of these callers needs, so it stays
 * unset.
 */
public final class ViewTagHolder {
    public static Field tagField;

    private ViewTagHolder() {
    }
}
