package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose UI graphics: DrawScope, drawing on an Android canvas of a given size
 * (two float bit patterns, width high, height low) in a layout direction.
 */
public final class DrawingScope {
    public final co canvasScope;
    public final CoroutineContextProvider drawContext;
    private final LayoutDirection layoutDirection;

    public DrawingScope(Canvas canvas, long size, LayoutDirection layoutDirection) {
        MultiRoleHost host = new MultiRoleHost(canvas, size);
        this.canvasScope = new co(host);
        this.drawContext = new CoroutineContextProvider();
        this.drawContext.canvasHolder.canvas = host.transform;
        this.layoutDirection = layoutDirection;
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public final long getSize() {
        return canvasScope.b.getSize();
    }
}
