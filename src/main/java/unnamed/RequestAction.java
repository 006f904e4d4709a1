package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * A function reference taking one value. Kind 0: the episode dialog's play, which opens the
 * episode in the player (the player finds it by id and resumes from its saved position). The
 * catalog screens hand on the video's id, the open-torrent screen the Episode itself.
 */
public final class RequestAction implements ReferenceFunction {
    public final Context context;
    public final int kind;

    public RequestAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String id = value instanceof Episode ? ((Episode) value).id : (String) value;
                Intent intent = new Intent(context, NovaPlayerActivity.class).putExtra("video_id", id);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown request action kind " + kind);
        }
    }
}
