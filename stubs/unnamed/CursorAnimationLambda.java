package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: the cursor's launched effect, run when the text or the caret
 * changes; kind 10 restarts the blink.
 */
public final class CursorAnimationLambda implements Action2 {
    public final CursorAnimation animation;
    public final Object completion;
    public final int kind;

    public CursorAnimationLambda(CursorAnimation animation, Object completion, int kind) {
        this.animation = animation;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.restart();
        return Unit.INSTANCE;
    }
}
