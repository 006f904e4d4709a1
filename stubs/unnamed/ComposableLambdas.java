package unnamed;

/**
 * Stand-in for Compose runtime: rememberComposableLambda and co.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The ComposableLambda2 remembered at this position, its block replaced by the new one. */
    public static ComposableLambda2 rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            // Always created tracked here, whereas Compose's rememberComposableLambda takes
            // tracked as an argument.
            ComposableLambda2 lambda = new ComposableLambda2(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda2 lambda = (ComposableLambda2) remembered;
        lambda.update(block);
        return lambda;
    }

    public static ComposableLambda2 remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda2 create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda2 wrapLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
