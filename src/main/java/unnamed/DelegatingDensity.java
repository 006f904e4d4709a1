/*
 * A MeasureScope that passes every density, unit-conversion, layout and layout-direction call
 * unchanged to an ItemListSource. It adds no behaviour to those calls. Alongside the delegate it
 * keeps the ItemContentFactory it was built from, the IndexedSlots that factory's itemProvider
 * returned at construction, and a new, empty IndexedCache.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingDensity implements MeasureScope {

    public final ItemContentFactory source;

    public final ItemListSource delegate;

    public final IndexedSlots converter;

    public final IndexedCache lastHeights;

    /**
     * itemProvider is invoked exactly once, here, and its result is kept for the object's
     * lifetime. SnapshotGuard.verify runs after that call and before the cache is created.
     */
    public DelegatingDensity(final ItemContentFactory window, final ItemListSource delegate) {
        source = window;
        this.delegate = delegate;
        // The provider's result is cast straight to IndexedSlots, so any other return type throws
        // ClassCastException here.
        IndexedSlots v2 = (IndexedSlots) window.itemProvider.invoke();
        converter = v2;
        SnapshotGuard.verify();
        lastHeights = new IndexedCache();
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final float toPx(final float f) {
        return delegate.toPx(f);
    }

    @Override
    public final float toDp(final float f) {
        return delegate.toDp(f);
    }

    @Override
    public final long toSp(final float f) {
        return delegate.toSp(f);
    }

    @Override
    public final int roundToPx(final float f) {
        return delegate.roundToPx(f);
    }

    @Override
    public final long toSize(final long j) {
        return delegate.toSize(j);
    }

    @Override
    public final float textUnitToPx(final long j) {
        return delegate.textUnitToPx(j);
    }

    @Override
    public final float intToDp(final int i) {
        return delegate.intToDp(i);
    }

    @Override
    public final float textUnitToDp(final long j) {
        return delegate.textUnitToDp(j);
    }

    @Override
    public final long toDpSize(final long j) {
        return delegate.toDpSize(j);
    }

    /**
     * Arguments go through unchanged, so the MeasureResult comes entirely from the delegate.
     */
    @Override
    public final MeasureResult layout(final int i, final int i2, final Map map, final Function1 suspendFunction1) {
        return delegate.layout(i, i2, map, suspendFunction1);
    }


    @Override
    public final MeasureResult layoutWithRules(final int i, final int i2, final Map map, final Function1 suspendFunction1, final Function1 suspendFunction12) {
        // The extra rules function is passed through as is; this class adds nothing to the layout
        // result.
        return delegate.layoutWithRules(i, i2, map, suspendFunction1, suspendFunction12);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.getLayoutDirection();
    }
}
