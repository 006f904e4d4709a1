package unnamed;

/**
 * Stand-in for Compose Material3: MaterialTheme(colorScheme, shapes, typography, content). The
 * scheme and the typography are provided to the content; shapes are not kept by this stand-in
 * (null means Material's default shapes).
 */
public abstract class PipelineHelper {
    public static void run(AppColorScheme colorScheme, Object shapes, TypeScale typography, ComposableLambda2 content, Composer composer, int changed) {
        LocalProviders.provide(new ProvidedValue[]{ColorSchemes.localColorScheme.provides(colorScheme), TypeScaleLocals.local.provides(typography)},
                content, composer, 56);
    }
}
