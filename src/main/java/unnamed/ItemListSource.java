package unnamed;

import java.util.List;

/**
 * Supplies the list of items a content block produces for the given key.
 */
public interface ItemListSource extends cl1 {
    List contentFor(xn0 content, Object key);

    /** subcompose(slotId, content): the measurables the content gives for that slot. */
    List wrap(ComposableLambda2 content, Object slotId);
}
