package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin result intrinsics under a shrunk name.
 */
public final class sl1 {
    private sl1() {
    }

    /** throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's Updater.set: applies setter(node, value) to the node being composed. */
    public static void v(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        RuntimeHelpers.set(setter, composer, value);
    }

    /** Compose's Updater.update: runs block on the node being composed. */
    public static void r(Composer composer, kotlin.jvm.functions.Function1 block) {
        RuntimeHelpers.update(composer, block);
    }
}
