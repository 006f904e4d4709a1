package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose Material 3: OutlinedTextFieldMeasurePolicy, kept on the text field's node
 * with what it was built from (no layout engine measures it).
 */
public final class FieldMeasurePolicy implements MeasurePolicy {
    public final Function1 onLabelMeasured;
    public final boolean singleLine;
    public final AttachedAlignmentPair labelPosition;
    public final FieldState labelState;
    public final EdgePadding paddingValues;
    public final float horizontalIconPadding;

    public FieldMeasurePolicy(Function1 onLabelMeasured, boolean singleLine, AttachedAlignmentPair labelPosition, FieldState labelState,
            EdgePadding paddingValues, float horizontalIconPadding) {
        this.onLabelMeasured = onLabelMeasured;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelState = labelState;
        this.paddingValues = paddingValues;
        this.horizontalIconPadding = horizontalIconPadding;
    }
}
