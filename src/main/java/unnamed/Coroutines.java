package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Helpers kept under one merged name by the optimiser.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /** Compose's Path.addRoundRect: adds the rounded rectangle, each corner with its x and y radius. */
    public static void addRoundRect(PathHolder path, si2 rect) {
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(rect.left, rect.top, rect.right, rect.bottom);
        float[] radii = new float[8];
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) (corners[i] & 4294967295L));
        }
        path.androidPath.addRoundRect(path.rectF, radii, Path.Direction.CCW);
    }
}
