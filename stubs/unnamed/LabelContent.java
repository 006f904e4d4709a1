package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose Material3: the text field decoration's label slot: the label in the small style once minimized (progress
 * 1) or the large style in place of the text (progress 0), coloured by the label colour, or by the
 * text colour when only one style has a colour of its own.
 */
public final class LabelContent implements Function2 {
    public final f63 largeStyle;
    public final f63 smallStyle;
    public final ObservableState progress;
    public final ObservableState labelColor;
    public final boolean overrideColor;
    public final ObservableState textColor;
    public final Function3 label;
    public final LabelLayoutState scope;

    public LabelContent(f63 largeStyle, f63 smallStyle, ObservableState progress, ObservableState labelColor, boolean overrideColor,
            ObservableState textColor, Function3 label, LabelLayoutState scope) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
        this.progress = progress;
        this.labelColor = labelColor;
        this.overrideColor = overrideColor;
        this.textColor = textColor;
        this.label = label;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        f63 style = ((Float) progress.getValue()) >= 0.5F ? smallStyle : largeStyle;
        long color = ((ColorValue) (overrideColor ? textColor : labelColor).getValue()).value;
        ChipViewKt.ProvideColorAndStyle(color, style, (Function2) (c2, ch) -> label.invoke(scope, c2, 0), c, 0);
        return Unit.INSTANCE;
    }
}
