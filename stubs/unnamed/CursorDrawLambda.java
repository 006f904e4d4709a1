package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: the cursor's draw block (kind 7). It keeps what the cursor is
 * drawn from; no drawing is rebuilt, so drawing it does nothing.
 */
public final class CursorDrawLambda implements Action1 {
    public final CursorAnimation animation;
    public final LayoutHolder layout;
    public final EditorValue value;
    public final FocusStateHolder focus;
    public final BrushSpec brush;
    public final int kind;

    public CursorDrawLambda(CursorAnimation animation, LayoutHolder layout, EditorValue value, FocusStateHolder focus, BrushSpec brush,
            int kind) {
        this.animation = animation;
        this.layout = layout;
        this.value = value;
        this.focus = focus;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
