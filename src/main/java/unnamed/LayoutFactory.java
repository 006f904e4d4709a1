/*
 * Single-method contract for building a FrozenList from a position, a MediaTrackGroup spec and an
 * int array.
 */
package unnamed;

public interface LayoutFactory {

    FrozenList createLayout(int position, MediaTrackGroup spec, int[] values);
}
