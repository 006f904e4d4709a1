/*
 * Captures a modifier, two colours, a mode and a thickness. When invoked with a Composer and an
 * Integer, it forwards them with that composer to ib2.c and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReportDrawCallback implements Function2 {
    public final Modifier2 modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final int mode;
    public final float thickness;

    public ReportDrawCallback(Modifier2 modifier, long j, long j2, int i, float f, int i2) {
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.mode = i;
        this.thickness = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // updateChangedFlags(7) supplies the change flags passed along with the captured values.
        int i = NovaUiHelpers.updateChangedFlags(7);
        ib2.c(this.modifier, this.primaryColor, this.secondaryColor, this.mode, this.thickness, composer, i);
        return Unit.INSTANCE;
    }
}
