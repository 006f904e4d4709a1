/*
 * Applies a brush-derived shader and a fixed alpha to text drawn through a TextPaint, each time
 * the span's appearance is updated.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderValue brush;
    public final float alpha;
    public final ObservableState size;
    public final DerivedState shader;

    public ShaderTextStyle(ShaderValue brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Packed NaN width and height.
        this.size = ValueEquality.createState(new SizeValue(9205357640488583168L));
        // The derived state's value is what updateDrawState sets as the shader; its computation
        // lives in IndexedLambda, which receives this span.
        this.shader = ValueEquality.createDerivedState(new IndexedLambda(20, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is set on the paint before the shader, and both are set again on every appearance
        // update.
        BitmapCanvasFactory.setAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
