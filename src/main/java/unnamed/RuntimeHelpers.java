package unnamed;

/**
 * Kotlin runtime checks as the Java code calls them; each hands on to kotlin-stdlib.
 */
public abstract class RuntimeHelpers {
    /** Compose's Updater.set: applies setter(node, value) to the node being composed. */
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Compose's Updater.update: runs block on the node being composed. */
    public static void update(Composer composer, kotlin.jvm.functions.Function1 block) {
        block.invoke(composer.currentNode());
    }
}
