package unnamed;

import android.graphics.Color;

public abstract class MutableStateHolder {
  static {
    new ThreadLocal<>();
  }

  // Converts CIE XYZ values on a 0..100 scale to an sRGB color.
  public static int xyzToColor(double X, double Y, double Z) {
    // Uses the standard XYZ to RGB conversion matrix with values in 0..100 scale
    double rLinear = (3.2406 * X + -1.5372 * Y + -0.4986 * Z) / 100.0;
    double gLinear = (-0.9689 * X + 1.8758 * Y + 0.0415 * Z) / 100.0;
    double bLinear = (0.0557 * X + -0.2040 * Y + 1.0570 * Z) / 100.0;

    // Apply gamma correction
    double r = (rLinear > 0.0031308) ? 1.055 * Math.pow(rLinear, 1.0 / 2.4) - 0.055 : 12.92 * rLinear;
    double g = (gLinear > 0.0031308) ? 1.055 * Math.pow(gLinear, 1.0 / 2.4) - 0.055 : 12.92 * gLinear;
    double b = (bLinear > 0.0031308) ? 1.055 * Math.pow(bLinear, 1.0 / 2.4) - 0.055 : 12.92 * bLinear;

    // Convert to 0-255 range
    int R = (int) Math.round(r * 255);
    int G = (int) Math.round(g * 255);
    int B = (int) Math.round(b * 255);

    // Clamp values to 0-255 range
    R = (R < 0) ? 0 : Math.min(R, 255);
    G = (G < 0) ? 0 : Math.min(G, 255);
    B = (B < 0) ? 0 : Math.min(B, 255);

    return Color.rgb(R, G, B);
  }
}
