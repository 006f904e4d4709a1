package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The launcher pages' link callback (kinds 1, 2 and 3): a reference to ChipViewKt.openLink bound
 * to the context, opening a catalog page in the browser when its address is trusted.
 */
public final class ContextLambda implements ReferenceFunction {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        ChipViewKt.openLink(context, (String) url);
        return Unit.INSTANCE;
    }
}
