package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation: the body of the text context menu host (DefaultContentHost): a Box that passes its constraints on
 * to content, with the host's layout coordinates kept for the menus. No layout engine runs, so no
 * coordinates arrive and no menu is anchored.
 */
public final class HostContent implements Function2 {
    public final Modifier2 modifier;
    public final ObservableState coordinates;
    public final ComposableLambda2 content;
    public final Object dropdown;
    public final Function0 coordinatesProvider;

    public HostContent(Modifier2 modifier, ObservableState coordinates, ComposableLambda2 content, Object dropdown,
            Function0 coordinatesProvider) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.content = content;
        this.dropdown = dropdown;
        this.coordinatesProvider = coordinatesProvider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        box(modifier, content, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** Box(modifier, propagateMinConstraints = true) { content() }. */
    public static void box(Modifier2 modifier, ComposableLambda2 content, Composer composer) {
        composer.startReplaceGroup(-1323940314);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(BoxLayout.measurePolicy(SharedKeys.hostAlignment, true), NodeUpdaters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        content.render(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
