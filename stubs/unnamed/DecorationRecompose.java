package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose Material3: runs ChipViewKt.FieldDecoration again with the arguments of its last call when its restart
 * group is invalidated.
 */
public final class DecorationRecompose implements Function2 {
    public final CharSequence text;
    public final Function2 innerTextField;
    public final HorizontalBiasPair labelPosition;
    public final Function3 label;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final boolean enabled;
    public final InteractionTracker interactionSource;
    public final PaddingInsets contentPadding;
    public final FieldColors colors;
    public final ComposableLambda2 container;
    public final int changed;
    public final int changed1;

    public DecorationRecompose(CharSequence text, Function2 innerTextField, HorizontalBiasPair labelPosition, Function3 label,
            Function2 placeholder, boolean singleLine, boolean enabled, InteractionTracker interactionSource,
            PaddingInsets contentPadding, FieldColors colors, ComposableLambda2 container, int changed, int changed1) {
        this.text = text;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChipViewKt.FieldDecoration(text, innerTextField, labelPosition, label, placeholder, singleLine, enabled, interactionSource,
                contentPadding, colors, container, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1),
                NovaUiHelpers.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
