/*
 * Base scope for positioning child Placeables during layout, combined with Density unit
 * conversions. The static place helpers pack an (x, y) pair into one long, x in the high 32 bits
 * and y in the low 32, convert it with the placeable's placementParams and call placeWithLayer
 * with a 0.0f second argument. Each helper first copies this scope's clip flag onto placeables
 * that are ClipLayers. The relative int helpers mirror x when the layout direction is not Ltr and
 * the measured width is non-zero. Conversions divide or multiply by getDensity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PlacementScope implements Density {
    /**
     * Copied onto each ClipLayer placeable just before these helpers place it.
     */
    public boolean clip;

    public abstract LayoutDirection layoutDirection();

    public abstract int measuredWidth();

    public static final void applyClip(PlacementScope placementScope, Placeable placeable) {
        if (placeable instanceof ClipLayer) {
            ClipLayer clipLayer = (ClipLayer) placeable;
            clipLayer.setClip(placementScope.clip);
        }
    }

    public static void placeAtInt(PlacementScope placementScope, Placeable placeable, int x, int y) {
        placementScope.getClass();
        applyClip(placementScope, placeable);
        // y is masked to 32 bits so a negative y cannot sign-extend into x's half. Example: x=3,
        // y=-1 packs as 0x00000003FFFFFFFF.
        placeable.placeWithLayer(PlacementUtils.toPlacementValue((y & 4294967295L) | (((long) x) << 32), placeable.placementParams), 0.0f, null);
    }

    public static void placeAtLong(PlacementScope placementScope, Placeable placeable, long position) {
        placementScope.getClass();
        applyClip(placementScope, placeable);
        placeable.placeWithLayer(PlacementUtils.toPlacementValue(position, placeable.placementParams), 0.0f, null);
    }

    public static void placeRelativeInt(PlacementScope placementScope, Placeable placeable, int x, int y) {
        long position = (((long) x) << 32) | (y & 4294967295L);
        // Example: measured width 100, placeable width 20 and x=10 give mirrored x = 100-20-10 =
        // 70, keeping the 10px gap from the opposite edge; y is unchanged. A measured width of 0
        // skips mirroring.
        if (placementScope.layoutDirection() != LayoutDirection.Ltr && placementScope.measuredWidth() != 0) {
            // mirror the x offset for right-to-left layouts
            long mirrored = (((long) ((placementScope.measuredWidth() - placeable.width) - ((int) (position >> 32)))) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
            applyClip(placementScope, placeable);
            placeable.placeWithLayer(PlacementUtils.toPlacementValue(mirrored, placeable.placementParams), 0.0f, null);
            return;
        }
        applyClip(placementScope, placeable);
        placeable.placeWithLayer(PlacementUtils.toPlacementValue(position, placeable.placementParams), 0.0f, null);
    }

    /**
     * Same as placeRelativeInt, but passes the default PlacementLayer instead of null.
     */
    public static void placeRelativeWithLayer(PlacementScope placementScope, Placeable placeable, int x, int y) {
        int defaultFlags = DefaultValues.DEFAULT_FLAGS;
        PlacementLayer layer = PlacementLayer.DEFAULT;
        long position = (((long) x) << 32) | (y & 4294967295L);
        if (placementScope.layoutDirection() != LayoutDirection.Ltr && placementScope.measuredWidth() != 0) {
            // mirror the x offset for right-to-left layouts
            long mirrored = (((long) ((placementScope.measuredWidth() - placeable.width) - ((int) (position >> 32)))) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
            applyClip(placementScope, placeable);
            placeable.placeWithLayer(PlacementUtils.toPlacementValue(mirrored, placeable.placementParams), 0.0f, layer);
            return;
        }
        applyClip(placementScope, placeable);
        placeable.placeWithLayer(PlacementUtils.toPlacementValue(position, placeable.placementParams), 0.0f, layer);
    }

    public static void placeWithLayerBlock(PlacementScope placementScope, Placeable placeable, Function1 function1) {
        placementScope.getClass();
        applyClip(placementScope, placeable);
        // Places at packed position 0, passing the function as the layer argument.
        placeable.placeWithLayer(PlacementUtils.toPlacementValue(0L, placeable.placementParams), 0.0f, function1);
    }

    /**
     * Uses the given position as it is, with the default layer; no direction mirroring happens
     * here.
     */
    public static void placeRelativeBlock(PlacementScope placementScope, Placeable placeable, long position) {
        int defaultFlags = DefaultValues.DEFAULT_FLAGS;
        PlacementLayer layer = PlacementLayer.DEFAULT;
        placementScope.getClass();
        applyClip(placementScope, placeable);
        placeable.placeWithLayer(PlacementUtils.toPlacementValue(position, placeable.placementParams), 0.0f, layer);
    }

    @Override
    public final long dpToSpLong(float f) {
        // Divides by density before the helper converts. Example: 32 at density 2.0 goes to the
        // helper as 16.0.
        return TextHelper.toSpLong(f / getDensity(), this);
    }

    @Override
    public final float pxToDp(int i) {
        // Example: 300 px at density 2.0 gives 150.0.
        return i / getDensity();
    }

    @Override
    public final float pxToDpFloat(float f) {
        return f / getDensity();
    }

    @Override
    public final float dpToPx(float f) {
        // Example: 16 at density 2.0 gives 32.0.
        return getDensity() * f;
    }

    @Override
    public final int dpToPxInt(float f) {
        return TextHelper.toIntPx(f, this);
    }

    /**
     * Returns NaN unless a subclass overrides it.
     */
    public float alignmentLine(AlignmentLine alignmentLine) {
        return Float.NaN;
    }

    @Override
    public final long toDpSize(long size) {
        return TextHelper.toDpSize(size, this);
    }

    @Override
    public final float toSpFloat(long value) {
        return TextHelper.toSpFloat(value, this);
    }

    @Override
    public final long toPxSize(long size) {
        return TextHelper.toPxSize(size, this);
    }

    @Override
    public final float toFloatPx(long value) {
        return TextHelper.toFloatPx(value, this);
    }
}
