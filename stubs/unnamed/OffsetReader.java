package unnamed;

/**
 * Stand-in for Compose foundation: the selection magnifier's reader of its animated center
 * ({ animatable.value }), which DownloadScreenContent kind 0 hands to its modifier factory.
 * Kind 0 is the only kind.
 */
public final class OffsetReader implements Action {
    public final AnimationStateHolder state;
    public final int kind;

    public OffsetReader(AnimationStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
