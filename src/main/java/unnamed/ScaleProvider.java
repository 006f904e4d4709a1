package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw block of the focus preview card (SettingsSectionsKt.ItemCard): the card's content drawn
 * enlarged by the focus scale, as a focused tile is. The stand-in draws nothing itself, so the
 * block keeps the factor and asks for the content.
 */
public final class ScaleProvider implements Function1 {
    public final float scale;

    public ScaleProvider(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
