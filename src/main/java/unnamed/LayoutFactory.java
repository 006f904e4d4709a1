package unnamed;

public interface LayoutFactory {

    /**
     * Builds the layout for the item at position from its spec and an int array of values.
     */
    ItemLayout createLayout(int position, ItemSpec spec, int[] values);
}
