package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * Kind 0: opens the media-pipeline diagnostics screen (MediaAuditActivity); from a context that is
 * no activity it starts in a new task.
 */
public final class DiagnosticsAction implements ClickAction, Function0 {
    public final Context context;
    public final int kind;

    public DiagnosticsAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent().setClassName(context, "uz.vidda.novamedia.media.MediaAuditActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
