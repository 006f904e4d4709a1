package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material3: the text field decoration's container slot (background and outline), drawn behind the field;
 * the label's measured size and position are kept for the outline's cut-out.
 */
public final class ContainerContent implements Function2 {
    public final ObservableState labelSize;
    public final HorizontalBiasPair labelPosition;
    public final PaddingInsets contentPadding;
    public final ComposableLambda2 container;

    public ContainerContent(ObservableState labelSize, HorizontalBiasPair labelPosition, PaddingInsets contentPadding,
            ComposableLambda2 container) {
        this.labelSize = labelSize;
        this.labelPosition = labelPosition;
        this.contentPadding = contentPadding;
        this.container = container;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        container.render((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
