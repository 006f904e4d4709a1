package unnamed;

import java.util.List;

/**
 * Supplies the list of items a content block produces for the given key.
 */
public interface ItemListSource extends cl1 {
    List contentFor(xn0 content, Object key);
}
