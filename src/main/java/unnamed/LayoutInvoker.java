/*
 * Captures painter arguments so a composer callback can replay one render call later. invoke casts
 * the composer, unboxes changed without using its value, and forwards every stored field to
 * painter.render, with minWidth converted through updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LayoutInvoker implements Function2 {
    public final BorderSpec border;

    public final ShadowSpec shadow;

    public final Modifier2 brush;

    public final boolean clip;

    public final float height;

    public final int minHeight;

    public final int minWidth;

    public final WifiAddressProvider painter;

    public final SuspendFlow shape;

    public final float width;

    public LayoutInvoker(WifiAddressProvider painter, boolean clip, SuspendFlow shape, Modifier2 brush, BorderSpec border, ShadowSpec shadow, float width, float height, int minWidth, int minHeight) {
        super();
        this.painter = painter;
        this.clip = clip;
        this.shape = shape;
        this.brush = brush;
        this.border = border;
        this.shadow = shadow;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).intValue();
        WifiAddressProvider painter = this.painter;
        boolean clip = this.clip;
        SuspendFlow shape = this.shape;
        Modifier2 brush = this.brush;
        BorderSpec border = this.border;
        ShadowSpec shadow = this.shadow;
        float width = this.width;
        float height = this.height;
        // minWidth is or-ed with 1 before conversion, so the lowest bit is always set in what
        // updateChangedFlags receives; 6, for example, becomes 7.
        int updatedFlags = NovaUiHelpers.updateChangedFlags(this.minWidth | 1);
        painter.render(clip, shape, brush, border, shadow, width, height, uiComposer, updatedFlags, this.minHeight);
        // Function2 needs an object result; Unit stands for none.
        return Unit.INSTANCE;
    }
}
