/*
 * A modifier element with no fields whose nodes are always sized 280 by 56. create builds a
 * FixedSizeNode with those values, and update writes the same values onto a reused node, so both
 * paths give identical nodes.
 */
package unnamed;

// Элемент с фиксированным размером 280x56
final class FixedSizeElement extends ModifierNodeElement {

    @Override
    public boolean equals(Object other) {
        // The Dp checks compare constants with themselves, so any two instances are equal.
        return other instanceof FixedSizeElement
                && Dp.areEqual(280.0f, 280.0f)
                && Dp.areEqual(56.0f, 56.0f);
    }

    @Override
    public int hashCode() {
        float width = 280.0f;
        // The hash is widthBits * 31 + heightBits, the same for every instance, which keeps it
        // consistent with equals.
        int hash = Float.floatToIntBits(width) * 31;
        float height = 56.0f;
        return hash + Float.floatToIntBits(height);
    }

    @Override
    public ModifierNode create() {
        FixedSizeNode node = new FixedSizeNode();
        node.width = 280.0f;
        node.height = 56.0f;
        return node;
    }

    /**
     * A reused node is reset to 280 by 56, matching what create() creates.
     */
    @Override
    public void update(ModifierNode node) {
        FixedSizeNode focusable = (FixedSizeNode) node;
        focusable.width = 280.0f;
        focusable.height = 56.0f;
    }

    public FixedSizeElement() {}
}
