package unnamed;

import android.view.View;

/**
 * Computes the matrix that maps a view's local coordinates to its window.
 */
public interface PointTransformer {
    void transform(View view, float[] matrix);
}
