package unnamed;

public final class RefWrapper implements ReadinessSource {
    public final ModifierRef source;

    public RefWrapper(ModifierRef modifierRef) {
        this.source = modifierRef;
    }

    @Override
    public final boolean isReady() {
        return ((ModifierNode) source).node.attached;
    }
}
