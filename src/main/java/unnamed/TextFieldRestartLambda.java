/*
 * Holds every argument of one TorrentParser.ComposeTextFieldContent call, from the value and
 * change callback through style, keyboard settings, transformation, line limits, shape and
 * colours, plus that call's flags; invoke repeats the call in the same order on the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs TorrentParser.ComposeTextFieldContent again when its restart group is invalidated, with the
 * values (defaults resolved) of the pass that installed it.
 */
public final class TextFieldRestartLambda implements Function2 {
    /**
     * The fields, the constructor parameters and the arguments in invoke all follow the callee's
     * parameter order, so a new parameter there needs a field, a constructor argument and a slot
     * in invoke.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final f63 textStyle;
    public final Function2 innerTextField;
    public final Function2 decorationBox;
    public final KeyboardOptionsSpec keyboardOptions;
    public final ImeOptionsHolder keyboardActions;
    public final InputTransform visualTransformation;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final FieldColors colors;
    /**
     * The flags of the captured call; invoke ORs bit 1 into them and passes the result through
     * NovaUiHelpers.updateChangedFlags rather than using them raw.
     */
    public final int changed;

    public TextFieldRestartLambda(String value, Function1 onValueChange, Modifier2 modifier, boolean enabled, boolean readOnly, f63 textStyle,
            Function2 innerTextField, Function2 decorationBox, KeyboardOptionsSpec keyboardOptions, ImeOptionsHolder keyboardActions,
            InputTransform visualTransformation, boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.innerTextField = innerTextField;
        this.decorationBox = decorationBox;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The order must match the callee: swapping two arguments of the same type, such as
        // maxLines and minLines or enabled and readOnly, still compiles but shifts the values.
        TorrentParser.ComposeTextFieldContent(value, onValueChange, modifier, enabled, readOnly, textStyle, innerTextField, decorationBox,
                keyboardOptions, keyboardActions, visualTransformation, singleLine, maxLines, minLines, shape, colors, (Composer) composer,
                NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
