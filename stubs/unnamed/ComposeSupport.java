package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: composableLambda at a call position, and the shared marker object
 * that stands for "no value" (a closed segment) where a value is expected.
 */
public final class ComposeSupport {
    public static final Object SENTINEL = new Object() {
        @Override
        public String toString() {
            return "SENTINEL";
        }
    };

    private ComposeSupport() {
    }

    /** Updater.set: stores value in the slot and applies setter to the current node when inserting or when it changed. */
    public static void update(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile: runs block on the current node on every pass. */
    public static void updateHash(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unused) -> block.invoke(node));
    }

    /** The composable lambda remembered at this call position; see ComposableLambdas. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
