package unnamed;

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

    /** The composable lambda remembered at this call position; see ComposableLambdas. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
