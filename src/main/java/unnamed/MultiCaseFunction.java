/*
 * Packs four unrelated one-argument callbacks into one Function1, with kind choosing which runs
 * and first, second, third and index holding its captured values. Kind 0 records the snapshot
 * state objects read while a derived state is computed, kind 1 scrolls and places a child
 * horizontally around a cursor rectangle, kind 2 registers a section's items with a lazy grid
 * provider, and kind 3 places a row of measured items at precomputed positions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class MultiCaseFunction implements Function1 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    /**
     * Fixes kind 3; positions is stored in third, and case3 passes index to the alignment as its
     * second argument.
     */
    public MultiCaseFunction(PlacedItem[] placeables, RowLayoutPolicy policy, int index, int[] positions) {
        kind = 3;
        this.first = placeables;
        this.second = policy;
        this.index = index;
        this.third = positions;
    }

    public MultiCaseFunction(Object first, Object second, Object third, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return case0(o);

            case 1:
                return case1((PlacementContext) o);

            case 2:
                return case2((LazyGridItemUiProvider) o);

            default:
                return case3((PlacementContext) o);
        }
    }

    /**
     * Keeps, for each state object read, the smallest depth it was read at: depth is changes.value
     * minus index, and an absent entry counts as Integer.MAX_VALUE. Example: changes.value 5 and
     * index 2 give depth 3; a stored 1 stays 1, a stored 4 becomes 3.
     */
    private Object case0(Object it) {
        DerivedState state = (DerivedState) first;
        IntHolder changes = (IntHolder) second;
        ObjectIntTable childScopes = (ObjectIntTable) third;

        if (it != state) {
            if (it instanceof SnapshotStateEntry) {
                int depth = changes.value - index;
                int slot = childScopes.indexOf(it);
                childScopes.put(Math.min(depth, slot >= 0 ? childScopes.values[slot] : Integer.MAX_VALUE), it);
            }
        } else {
            // Трактуем чтение state внутри вычисления как ошибку
            CoroutineCheck.fail("A derived state calculation cannot read itself");
            return null;
        }
        return Unit.INSTANCE;
    }

    private Object case1(PlacementContext scope) {
        HorizontalScrollSpec childData = (HorizontalScrollSpec) first;
        LayoutContext measureScope = (MeasureContext) second;
        PlacedItem placeable = (PlacedItem) third;

        int spaceTotal = childData.cursorOffset;
        ScrollerState placementScope = childData.scroller;
        DisplayedText constraints = childData.text;
        // The provider may return null, in which case the cursor rectangle is computed without a
        // text layout.
        TextLayoutHolder childDataProvider = (TextLayoutHolder) childData.layoutProvider.invoke();

        TextLayout minOrMax = null;
        if (childDataProvider != null) {
            TextLayoutHolder data = childDataProvider;
            minOrMax = data.layout;
        }

        LayoutDirection currentLayoutDirection = measureScope.getLayoutDirection();
        boolean isRtl = currentLayoutDirection == LayoutDirection.Rtl;
        int size = placeable.width;

        Bounds bar = ScrollGeometry.cursorRect(scope, spaceTotal, constraints, minOrMax, isRtl, size);

        placementScope.update(ScrollAxis.Horizontal, bar, index, size);
        // The child is placed only after the scroller is updated, at the rounded negative of its
        // offset; e.g. an offset of 12.6 places it at x = -13.
        PlacementContext.placeRelative(scope, placeable, Math.round(-placementScope.offset.floatValue()), 0);
        return Unit.INSTANCE;
    }

    private Object case2(LazyGridItemUiProvider it) {
        ListSection provider = (ListSection) first;
        Function1 keyParams = (Function1) second;
        ComposableLambda2 contentTypeParams = (ComposableLambda2) third;
        it.getClass();
        LazyGridItemUiProvider lazyGridItemUiProvider = it;

        // The grid receives list.size() items, with key, content type and content all built from
        // the same list.
        List list = provider.items;
        KeyLambdaSource keySource = new KeyLambdaSource((byte) 0, 7);
        int size = list.size();
        ItemKeyLambda keyFn = new ItemKeyLambda(12, keySource, list);
        ItemTypeLambda typeFn = new ItemTypeLambda(list, 8);
        SectionItemContent item = new SectionItemContent(list, provider, keyParams, contentTypeParams, index);
        ComposableLambda2 itemContent = new ComposableLambda2(-1942245546, true, item);
        lazyGridItemUiProvider.items(size, keyFn, typeFn, itemContent);
        return Unit.INSTANCE;
    }

    private Object case3(PlacementContext scope) {
        PlacedItem[] placeables = (PlacedItem[]) this.first;
        RowLayoutPolicy measureResult = (RowLayoutPolicy) this.second;
        int[] positions = (int[]) this.third;
        int count = placeables.length;
        int j = 0;
        // j always equals i, so placeable i goes to main-axis position positions[i]; positions
        // needs at least as many entries as placeables.
        for (int i = 0; i < count; i++) {
            PlacedItem placeable = placeables[i];
            placeable.getClass();
            placeable.parentData();
            // The cross-axis position comes from the alignment, given the placeable's height and
            // the stored index.
            int crossPosition = measureResult.alignment.align(placeable.height, index);
            PlacementContext.place(scope, placeable, positions[j], crossPosition);
            j++;
        }
        return Unit.INSTANCE;
    }
}
