package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material3: TextFieldLayout, one layout node holding the field's slots. No
 * layout engine runs, so the slots are composed in drawing order (container, label, placeholder,
 * the text field itself); positions and the label's progress are not applied.
 */
public final class FieldLayouts {
    private FieldLayouts() {
    }

    /** A size in sp (TextUnit), packed. */
    public static long sp(int value) {
        return TextUnitValues.sp(value);
    }

    public static void layout(Function2 textField, Function2 placeholder, Function2 label, Function2 leading, Function2 trailing,
            Function2 prefix, Function2 suffix, boolean singleLine, HorizontalBiasPair labelPosition, LabelProgress labelProgress,
            Function1 onLabelMeasured, Function2 container, Function2 supporting, PaddingInsets padding, Composer composer,
            int changed, int changed1) {
        composer.startReplaceGroup(-1830307184);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Function2[] slots = {container, label, placeholder, leading, trailing, prefix, suffix, textField, supporting};
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
