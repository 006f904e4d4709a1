package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose Material3: the text field layout's onLabelMeasured: keeps the label's measured size (a packed IntSize) for
 * the container's outline.
 */
public final class LabelPlacement implements Function1 {
    public final HorizontalBiasPair labelPosition;
    public final ObservableState progress;
    public final ObservableState labelSize;

    public LabelPlacement(HorizontalBiasPair labelPosition, ObservableState progress, ObservableState labelSize) {
        this.labelPosition = labelPosition;
        this.progress = progress;
        this.labelSize = labelSize;
    }

    @Override
    public Object invoke(Object size) {
        labelSize.setValue(size instanceof PackedSize ? size : new PackedSize((Long) size));
        return Unit.INSTANCE;
    }
}
