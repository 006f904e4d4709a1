/*
 * Builds a transform for a view by walking up its parent chain. transform resets the output matrix
 * and calls transformRecursive, which handles the parent first. For each view it then multiplies
 * in the negated scroll, the view's offset, and the view's own matrix when that matrix is not the
 * identity. The offset is left/top, except for the topmost view, which uses its location in the
 * window. The matrix field is reused as scratch for each step, and locationInWindow receives
 * getLocationInWindow.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointTransformer implements PointTransformer {
    public final int[] locationInWindow;
    public final float[] matrix;

    /**
     * Copies parallel Integer and Float lists into the arrays. The second list must be at least as
     * long as the first, or get throws.
     */
    public ViewPointTransformer(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        this.locationInWindow = new int[size];
        this.matrix = new float[size];
        for (int i = 0; i < size; i++) {
            this.locationInWindow[i] = ((Integer) arrayList.get(i)).intValue();
            this.matrix[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    @Override // unnamed.PointTransformer
    public void transform(View view, float[] fArr) {
        MatrixOps.reset(fArr);
        transformRecursive(view, fArr);
    }

    public void transformRecursive(View view, float[] fArr) {
        float top;
        ViewParent parent = view.getParent();
        float[] fArr2 = this.matrix;
        if (parent instanceof View) {
            // Recursing first means the ancestors' transforms go into fArr before this view's, so
            // the steps run from the root down to this view.
            transformRecursive((View) parent, fArr);
            // Scroll is negated because content moves opposite to the scroll offset. Example:
            // scrollY 100 shifts the content up by 100.
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            // The scratch matrix is reset before each translate, so the steps do not accumulate
            // inside fArr2.
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, scrollX, scrollY);
            BoundsUtils.multiply(fArr, fArr2);
            float left = view.getLeft();
            top = view.getTop();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, left, top);
            BoundsUtils.multiply(fArr, fArr2);
        } else {
            // A view whose parent is not a View uses its window location instead of left/top,
            // which anchors the chain in window coordinates.
            int[] iArr = this.locationInWindow;
            view.getLocationInWindow(iArr);
            float scrollX2 = -view.getScrollX();
            float scrollY2 = -view.getScrollY();
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, scrollX2, scrollY2);
            BoundsUtils.multiply(fArr, fArr2);
            float left2 = iArr[0];
            top = iArr[1];
            MatrixOps.reset(fArr2);
            MatrixOps.translate(fArr2, left2, top);
            BoundsUtils.multiply(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // The identity check skips a multiply when the view has no rotation, scale or translation
        // of its own.
        if (!matrix.isIdentity()) {
            ArrayUtils.copyMatrixTo4x4(matrix, fArr2);
            BoundsUtils.multiply(fArr, fArr2);
        }
    }

    public ViewPointTransformer(int i, int i2) {
        this.locationInWindow = new int[]{i, i2};
        this.matrix = new float[]{0.0f, 1.0f};
    }

    public ViewPointTransformer(int i, int i2, int i3) {
        this.locationInWindow = new int[]{i, i2, i3};
        this.matrix = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ViewPointTransformer(float[] fArr) {
        // The caller's array is stored directly and used as scratch, so transform overwrites its
        // contents.
        this.matrix = fArr;
        this.locationInWindow = new int[2];
    }
}
