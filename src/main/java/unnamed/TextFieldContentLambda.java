package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of TorrentParser.ComposeTextFieldContent inside the selection-colour provider: the
 * field's text in the merged style and colour, then the decoration slot. The stand-in has no
 * editing engine, so the text is shown as the visual transformation gives it and onValueChange
 * is only kept for a future editor.
 */
public final class TextFieldContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final Function2 innerTextField;
    public final FieldColors colors;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final f63 textStyle;
    public final ImeOptionsHolder keyboardActions;
    public final InputTransform visualTransformation;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final KeyboardOptionsSpec keyboardOptions;
    public final InteractionTracker interactionSource;
    public final Function2 decorationBox;
    public final Shape shape;

    public TextFieldContentLambda(Modifier2 modifier, Function2 innerTextField, FieldColors colors, String value, Function1 onValueChange,
            boolean enabled, boolean readOnly, f63 textStyle, ImeOptionsHolder keyboardActions, InputTransform visualTransformation,
            boolean singleLine, int maxLines, int minLines, KeyboardOptionsSpec keyboardOptions, InteractionTracker interactionSource,
            Function2 decorationBox, Shape shape) {
        this.modifier = modifier;
        this.innerTextField = innerTextField;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.decorationBox = decorationBox;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skipped when the provider reports nothing changed, as a composable lambda body is.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.text(visualTransformation.filter(value), modifier, textStyle.color, textStyle.fontSize, null, 0L, null, 0L,
                1, !singleLine, maxLines, minLines, null, composer, 0, 0, 0);
        if (decorationBox != null) {
            decorationBox.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
