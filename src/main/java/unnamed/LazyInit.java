package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Initializers of lazy values, by kind. Kind 6 looks up the input method manager for the view
 * that a SnapshotPool of kind 14 holds.
 */
public final class LazyInit implements ClickAction {
    public final int kind;
    public final Object owner;

    public LazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6: {
                View view = (View) ((SnapshotPool) this.owner).primary;
                return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            default:
                throw new IllegalStateException("LazyInit kind " + this.kind);
        }
    }
}
