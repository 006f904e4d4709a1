package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI: default-value factories of composition locals, by kind.
 * 29: SharedDefaults.converter, a local with no default: consumers without a provider get null.
 */
public final class ConverterConfig implements Function0 {
    public final int kind;

    public ConverterConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
