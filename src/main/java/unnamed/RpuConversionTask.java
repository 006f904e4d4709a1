/*
 * Serves two interfaces with one set of three untyped slots, each method casting them to its own
 * types. accept adds one row to a GridLayoutBuilder at the context's index, and createLayout
 * builds a frozen list of entries for a track group.
 */
package unnamed;

public final class RpuConversionTask implements LayoutFactory, ItemSink {
    public final Object first;
    public final Object second;
    public final Object third;

    public RpuConversionTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj) {
        LayoutContext context = (LayoutContext) this.first;
        RowSpec row = (RowSpec) this.second;
        DecoderConfig column = (DecoderConfig) this.third;
        ((GridLayoutBuilder) obj).addRow(context.index, row, column);
    }

    @Override
    public FrozenList createLayout(int index, MediaTrackGroup itemSpec, int[] values) {
        TrackSelection selection = (TrackSelection) this.first;
        String firstText = (String) this.second;
        String secondText = (String) this.third;
        ItemLayoutBuilder builder = TableLoader.builder();
        // values must hold at least itemSpec.length entries, one per entry built.
        for (int i = 0; i < itemSpec.length; i++) {
            builder.add(new ItemLayoutEntry(index, itemSpec, i, selection, values[i], firstText, secondText));
        }
        return builder.build();
    }
}
