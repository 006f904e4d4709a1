package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: CompositionLocalProvider, which gives values to the locals read
 * inside content.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    /** content is a composable Function2 of composer and change flags; its flags sit at bits 3+. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
