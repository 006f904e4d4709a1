package unnamed;

import android.content.DialogInterface;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Buttons of the player's dialogs; kind 1: the P5 offer was declined, kind 3: the Dolby Vision
 * stop was acknowledged (the player screen closes, as nothing plays any more).
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final NovaPlayerActivity activity;
    public final int kind;

    public DialogAction(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                CancelListener.declineP5(this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
