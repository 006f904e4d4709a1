/*
 * Wraps an Android Paint, translating small integer codes into its cap, join, style, blend mode,
 * alpha and bitmap filtering, and caching the shader, blend mode and color filter wrapper last
 * set. Setters write straight to the wrapped Paint, while getCapType and getJoinType map its
 * current cap and join back to integers.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;
    public int blendMode;
    public TintFilter colorFilterWrapper;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Starts at 3, so a first setBlendMode(3) leaves the paint untouched.
        this.blendMode = 3;
    }

    public final int getCapType() {
        Paint.Cap cap = this.paint.getStrokeCap();
        int n;
        // A null cap maps to 0, as does any lookup result other than 2 or 3.
        if (cap == null) {
            n = -1;
        } else {
            n = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()];
        }
        if (n != 1) {
            if (n == 2) {
                return 1;
            }
            if (n == 3) {
                return 2;
            }
        }
        return 0;
    }

    public final int getJoinType() {
        Paint.Join join = this.paint.getStrokeJoin();
        int n;
        if (join == null) {
            n = -1;
        } else {
            n = PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        }
        if (n != 1) {
            if (n == 2) {
                return 2;
            }
            if (n == 3) {
                return 1;
            }
        }
        return 0;
    }

    public final void setAlphaFraction(float f) {
        // Scales to 0..255 with round-half-even: 0.5 gives 127.5, which rounds to 128; no clamping
        // is done here.
        int alpha = (int) (float) Math.rint(f * 255.0F);
        this.paint.setAlpha(alpha);
    }

    public final void setBlendMode(int n) {
        // Unchanged codes are skipped, so the cached field must change only through this method to
        // stay in step with the paint.
        if (this.blendMode == n) {
            return;
        }
        this.blendMode = n;
        // API 29 and later hand the code to applyBlendMode; older versions use a PorterDuff
        // xfermode built from the mapped mode.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewTreeHelper.applyBlendMode(this.paint, n);
            return;
        }
        this.paint.setXfermode(new PorterDuffXfermode(ViewTreeHelper.toPorterDuffMode(n)));
    }

    public final void setColorValue(long l) {
        this.paint.setColor(ObjectsEquality.toArgbColor(l));
    }

    public final void setColorFilterWrapper(TintFilter colorFilterWrapper) {
        this.colorFilterWrapper = colorFilterWrapper;
        // Passing null clears both the cached wrapper and the paint's filter.
        ColorFilter filter = colorFilterWrapper != null ? colorFilterWrapper.colorFilter : null;
        this.paint.setColorFilter(filter);
    }

    public final void setFilterBitmapEnabled(int n) {
        int n2 = n == 0 ? 0 : 1;
        this.paint.setFilterBitmap(n2 != 0);
    }

    public final void setShaderValue(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setStrokeCapType(int n) {
        // 0 or any unknown code gives BUTT, 1 gives ROUND, 2 gives SQUARE.
        Paint.Cap cap = n == 2 ? Paint.Cap.SQUARE : (n == 1 ? Paint.Cap.ROUND : (n == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT));
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoinType(int n) {
        // 0 or any unknown code gives MITER, 1 gives ROUND, 2 gives BEVEL.
        Paint.Join join = n == 0 ? Paint.Join.MITER : (n == 2 ? Paint.Join.BEVEL : (n == 1 ? Paint.Join.ROUND : Paint.Join.MITER));
        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeWidthValue(float f) {
        this.paint.setStrokeWidth(f);
    }

    public final void setStyleType(int n) {
        // Only 1 selects STROKE; every other code means FILL.
        Paint.Style style = n == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        this.paint.setStyle(style);
    }
}
