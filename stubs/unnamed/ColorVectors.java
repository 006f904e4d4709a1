package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: Color.VectorConverter's to-vector half. A colour animates as
 * four components: alpha, red, green and blue in 0..1.
 */
public final class ColorVectors {
    public static final Function1 TO_VECTOR = color -> {
        long argb = ((ColorValue) color).value >>> 32;
        ColorVector vector = new ColorVector();
        vector.set(((argb >>> 24) & 0xFF) / 255.0F, 0);
        vector.set(((argb >>> 16) & 0xFF) / 255.0F, 1);
        vector.set(((argb >>> 8) & 0xFF) / 255.0F, 2);
        vector.set((argb & 0xFF) / 255.0F, 3);
        return vector;
    };

    private ColorVectors() {
    }

    /** The four-component vector a colour animates through. */
    public static final class ColorVector extends AnimationVector {
        public final float[] values = new float[4];

        @Override
        public float get(int index) {
            return values[index];
        }

        @Override
        public int getSize() {
            return 4;
        }

        @Override
        public AnimationVector newZero() {
            return new ColorVector();
        }

        @Override
        public void reset() {
            java.util.Arrays.fill(values, 0.0F);
        }

        @Override
        public void set(float value, int index) {
            values[index] = value;
        }
    }
}
