package unnamed;

/**
 * Kotlin runtime checks as the Java code calls them; each hands on to kotlin-stdlib.
 */
public abstract class RuntimeHelpers {
    /** Compose's Updater.set: applies setter(node, value) to the node being composed. */
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** scope.launch(block) with Kotlin's default mask, as a21.L. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return a21.L(scope, context, block, mask);
    }

    /** Compose's Updater.update: runs block on the node being composed. */
    public static void update(Composer composer, kotlin.jvm.functions.Function1 block) {
        block.invoke(composer.currentNode());
    }

    /**
     * Compose's Updater.update: sets a value that may change. The stand-in's setters only store
     * the value on the node, so applying it again is harmless.
     */
    public static void updateIfChanged(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Compose's Updater.update under the name SettingsLambda uses: runs block on the node. */
    public static void emit(Composer composer, kotlin.jvm.functions.Function1 block) {
        update(composer, block);
    }

    /** Compose's Updater.reconcile: runs block on the node at every composition. */
    public static void registerSideEffect(Composer composer, kotlin.jvm.functions.Function1 block) {
        update(composer, block);
    }

    /**
     * Compose's rememberCoroutineScope as the caller remembers it: a scope on the main thread that
     * is cancelled when its slot leaves the composition.
     */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return new androidx.compose.runtime.CompositionScope();
    }

    /** Compose's Updater.set of the composite key hash; the caller has checked it changed. */
    public static void setKeyHash(Object hash, Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Compose's Updater.update(block) as the row node's hash block is applied. */
    public static void updateHash(Composer composer, kotlin.jvm.functions.Function1 block) {
        update(composer, block);
    }

    /** Compose's Updater.update(block) under the name some callers use. */
    public static void applyBlock(Composer composer, kotlin.jvm.functions.Function1 block) {
        update(composer, block);
    }
}
