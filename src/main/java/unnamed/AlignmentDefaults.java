/*
 * Holds the shared horizontal alignment constant, a bias of zero.
 */
package unnamed;

public abstract class AlignmentDefaults {
    /**
     * Centred horizontally.
     */
    public static final HorizontalBias DEFAULT = new HorizontalBias(0.0f);
}
