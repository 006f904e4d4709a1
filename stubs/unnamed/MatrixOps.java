package unnamed;

/**
 * Stand-in for Compose UI graphics: the Matrix operations on a 4x4 float[16] in column-major
 * order (entry [row, column] at row * 4 + column, as Compose indexes it).
 */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** Sets the matrix to identity. */
    public static void reset(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                values[row * 4 + column] = row == column ? 1.0f : 0.0f;
            }
        }
    }

    /** Applies a translation by x and y before the matrix (Matrix.translate with z 0). */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            values[12 + column] = values[column] * x + values[4 + column] * y + values[12 + column];
        }
    }
}
