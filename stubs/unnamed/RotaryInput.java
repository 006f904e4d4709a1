/*
 * Equality here is identity, since equals is not overridden; Compose's RotaryScrollEvent compares
 * its fields.
 */
package unnamed;

/**
 * Stand-in for Compose UI's RotaryScrollEvent.
 */
public final class RotaryInput {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;

    public RotaryInput(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }
}
