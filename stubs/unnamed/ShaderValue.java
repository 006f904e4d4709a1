package unnamed;

import android.graphics.Shader;

/**
 * Stand-in for Compose UI graphics: ShaderBrush, a brush that paints with a shader made for the
 * size (a packed Size: width float bits high, height low) of what it fills.
 */
public abstract class ShaderValue extends Brush {
    public abstract Shader createShader(long size);
}
