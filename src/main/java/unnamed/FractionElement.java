/*
 * Carries a fraction and a matchParent flag into a FractionNode: create builds a new node holding
 * both values, and update overwrites them on an existing node. equals and hashCode compare and
 * hash exactly those two values.
 */
package unnamed;

public final class FractionElement extends ModifierNodeElement {
    public final float fraction;
    public final boolean matchParent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FractionElement)) {
            return false;
        }
        FractionElement that = (FractionElement) other;
        // Float == means a NaN fraction never equals another element's NaN; only the identity
        // check above matches it.
        return this.fraction == that.fraction && this.matchParent == that.matchParent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.matchParent) + Float.floatToIntBits(this.fraction) * 31;
    }

    @Override
    public final ModifierNode create() {
        FractionNode fractionNode = new FractionNode();
        fractionNode.fraction = this.fraction;
        fractionNode.matchParent = this.matchParent;
        return fractionNode;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast requires a FractionNode, such as one built by create.
        FractionNode node2 = (FractionNode) node;
        node2.fraction = this.fraction;
        node2.matchParent = this.matchParent;
    }

    public FractionElement(float fraction, boolean matchParent) {
        super();
        this.fraction = fraction;
        this.matchParent = matchParent;
    }
}
