package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material3: the text field decoration's placeholder slot: the placeholder in the large style and the
 * placeholder colour, faded by its animated alpha.
 */
public final class PlaceholderContent implements Function2 {
    public final ObservableState alpha;
    public final long color;
    public final f63 style;
    public final Function2 placeholder;

    public PlaceholderContent(ObservableState alpha, long color, f63 style, Function2 placeholder) {
        this.alpha = alpha;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        float shown = (Float) alpha.getValue();
        long faded = color == ColorValue.UNSPECIFIED ? color : ColorValues.withAlpha(shown, color);
        ChipViewKt.ProvideColorAndStyle(faded, style, placeholder, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
