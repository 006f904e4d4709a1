package unnamed;

import android.content.Context;
import android.view.View;

/**
 * No-argument lambdas under a shrunk name, by kind. Kind 8 looks up the input method manager of
 * the view that a TypedHolder (kind 0) holds, when it is first needed.
 */
public final class l9 implements ClickAction {
    public final int kind;
    public final Object owner;

    public l9(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8: {
                View view = (View) ((TypedHolder) this.owner).primary;
                return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            default:
                return null;
        }
    }
}
