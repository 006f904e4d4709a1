package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of composition locals, one per kind. Kind 17: the launcher palette when no
 * LauncherTheme is above the reader, the dark palette the launcher opens with.
 */
public final class DefaultProvider implements Function0 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                return LauncherTheme.darkPalette;
            default:
                throw new IllegalStateException("No default for composition local kind " + this.kind);
        }
    }
}
