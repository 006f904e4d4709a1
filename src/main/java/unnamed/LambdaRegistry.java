package unnamed;

/**
 * The holder of the search screen's composable lambdas; SearchScreenKt reads ID only so that the
 * holder is initialised before its own lambdas.
 */
public final class LambdaRegistry {
    public static final int ID = 0;

    private LambdaRegistry() {
    }
}
