/*
 * Remembers one call to the Canvas2 resolver. The last start, direction, affectedParts and result
 * are stored, and a repeat with the same three inputs returns the stored result without calling
 * the delegate. The messenger argument is not part of that check. Only the latest input set is
 * kept, so alternating inputs recompute every time.
 */
package unnamed;

public final class CachedRangeLookup implements PositionProvider {

    public final Canvas2 delegate;
    public PackedSize lastStart;
    public DirectionMode lastSource;
    public PackedSize lastEnd;
    public PackedPosition lastResult;

    public CachedRangeLookup(Canvas2 delegate) {
        this.delegate = delegate;
    }

    // Returns the previous result while all inputs are unchanged.
    @Override
    public final long resolve(BoundsRect messenger, long start, DirectionMode layoutDirection, long affectedParts) {
        // A null lastResult means no call has been made yet, so the first call always reaches the
        // delegate.
        if (this.lastResult != null
                    && this.lastStart != null && PackedSize.isEqual(this.lastStart.packed, start)
                    && this.lastSource == layoutDirection
                    && this.lastEnd != null && PackedSize.isEqual(this.lastEnd.packed, affectedParts)) {
            return this.lastResult.packed;
        }

        // Every miss replaces all four cached fields with this call's inputs and result.
        long result = this.delegate.resolve(messenger, start, layoutDirection, affectedParts);
        this.lastStart = new PackedSize(start);
        this.lastSource = layoutDirection;
        this.lastEnd = new PackedSize(affectedParts);
        this.lastResult = new PackedPosition(result);
        return result;
    }
}
