/*
 * A Function1 whose behaviour depends on kind; every instance shares one Density and one
 * StateHolder. Kind 0 takes a ClickAction and builds a MagnifierSpec. The spec's second function
 * is a kind-1 instance of this class with the same owner and state. Any other kind rounds a
 * PointerSample's x and y to whole pixels through owner.roundToPx and stores them packed in state.
 * So the spec built by kind 0 writes pointer positions into the same StateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Build;

public final class MagnifierAction implements Function1 {
    public final int kind;
    public final Density owner;
    public final StateHolder state;

    public MagnifierAction(Density density, StateHolder stateHolder, int i) {
        this.kind = i;
        this.owner = density;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ClickAction clickAction = (ClickAction) obj;
                ClickWrapper clickWrapper = new ClickWrapper(clickAction, 2);
                MagnifierAction magnifierAction = new MagnifierAction(this.owner, this.state, 1);
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 gets LEGACY and higher levels get MODERN. Lower levels never reach
                // this line because of the throw above.
                MagnifierVariant variant = Build.VERSION.SDK_INT == 28 ? MagnifierVariant.LEGACY : MagnifierVariant.MODERN;
                return MagnifierSupport.isSupported() ? new MagnifierSpec(clickWrapper, magnifierAction, variant) : ColumnSpec.INSTANCE;
            default:
                PointerSample pointerSample = (PointerSample) obj;
                int round = this.owner.roundToPx(PointerSample.x(pointerSample.pointer));
                // x in the high 32 bits, y in the low 32 bits
                long packed = this.owner.roundToPx(PointerSample.y(pointerSample.pointer)) & 0xffffffffL | (long) round << 32;
                this.state.setValue(new PackedSize(packed));
                return Unit.INSTANCE;
        }
    }
}
