package unnamed;

/**
 * Stand-in for Compose foundation: the last text layout of a selectable text.
 */
public final class LayoutResultHolder {
    public final LayoutResult record;

    public LayoutResultHolder(LayoutResult record) {
        this.record = record;
    }
}
