/*
 * Immutable pair of int width and height; the constructor accepts any values, including zero or
 * negative ones.
 */
package unnamed;

public final class GridSize {
    public final int width;
    public final int height;

    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
