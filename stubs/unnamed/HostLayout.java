package unnamed;

/**
 * Stand-in for Compose foundation: the text field's layout, one node with the modifier whose
 * children are the composed content.
 */
public abstract class HostLayout {
    public static void content(DerivedHolder state, Modifier modifier, Action2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1052924212);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
