package unnamed;

/**
 * Stand-in for Compose UI: DrawModifierNode (with the Modifier.Node hooks and the IndicationNode
 * start hook the shrunk build folds into it). The stand-in has no drawing pass, so nothing calls
 * these; each defaults to doing nothing.
 */
public interface DrawModifier {
    default void draw(DrawScope scope) {
    }

    default void onDraw(DrawScope scope) {
    }

    default void onMeasureResultChanged() {
    }

    default void onDetach() {
    }

    default void startIndication() {
    }
}
