package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A publications-screen button bound to one publication: kind 0 shows that app's publications
 * (hands its package name on), kind 1 opens the app (hands the publication on).
 */
public final class PermissionAction implements ClickAction {
    public final Function1 callback;
    public final Publication publication;
    public final int kind;

    public PermissionAction(Function1 callback, Publication publication, int kind) {
        this.callback = callback;
        this.publication = publication;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(publication.packageName);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(publication);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown permission action kind " + kind);
        }
    }
}
