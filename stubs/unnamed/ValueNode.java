package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI: LayoutModifierImpl, the node of Modifier.layout, keeping its measure
 * block (receiver scope, measurable, constraints). No layout engine calls it here.
 */
public final class ValueNode extends ModifierNode {
    public Function3 block;
}
