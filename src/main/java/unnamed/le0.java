package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Kotlin's emptyList() under its shrunk name: the shared EmptyList.
 */
public final class le0 {
    public static final List a = EmptyList.INSTANCE;

    private le0() {
    }
}
