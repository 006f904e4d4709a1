package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose UI graphics: DrawContext, the Android canvas being drawn on, the size of
 * the drawing area (two float bit patterns, width high, height low) and its transform.
 */
public final class MultiRoleHost {
    private final Canvas canvas;
    private long size;
    public final Object transform;
    /** When set (CanvasDrawScope's own draw context), canvas and size are those of these params. */
    private final DrawParams params;

    public MultiRoleHost(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.params = null;
        this.transform = new Canvas2(this);
    }

    public MultiRoleHost(DrawParams params) {
        this.canvas = null;
        this.params = params;
        this.transform = new Canvas2(this);
    }

    public Canvas getCanvas() {
        return params != null ? params.canvas.canvas : canvas;
    }

    public long getSize() {
        return params != null ? params.size : size;
    }

    public void setSize(long size) {
        if (params != null) {
            params.size = size;
        } else {
            this.size = size;
        }
    }
}
