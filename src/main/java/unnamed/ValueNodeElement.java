/*
 * Modifier element that carries one Function3 block into a ValueNode. create builds a node with
 * the block, and update swaps the block into an existing node so that node can be reused.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class ValueNodeElement extends ModifierNodeElement {
    public final Function3 block;

    public ValueNodeElement(Function3 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueNodeElement)) return false;
        ValueNodeElement valueNodeElement = (ValueNodeElement) o;
        // Identity comparison, consistent with hashCode because one reference has one hash; block
        // must be non-null for hashCode.
        return this.block == valueNodeElement.block;
    }

    @Override
    public int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public ModifierNode create() {
        ValueNode valueNode = new ValueNode();
        valueNode.block = this.block;
        return valueNode;
    }

    @Override
    public void update(ModifierNode modifierNode) {
        ValueNode valueNode = (ValueNode) modifierNode;
        valueNode.block = this.block;
    }

}
