package unnamed;

/**
 * Stand-in for Compose UI: composes one item model.
 */
public interface ItemRenderer {
    void render(ItemModel model, Composer composer, int changed);
}
