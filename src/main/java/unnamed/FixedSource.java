/*
 * Wraps one Presentation, returns it unchanged, and always reports itself as not enabled.
 */
package unnamed;

public final class FixedSource implements EnabledPresentable {
    public final Presentation source;

    public FixedSource(Presentation source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Presentation getPresentation() {
        return this.source;
    }
}
