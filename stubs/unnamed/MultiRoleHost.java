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

    public MultiRoleHost(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new Canvas2(this);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
