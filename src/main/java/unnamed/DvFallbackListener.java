package unnamed;

import android.content.DialogInterface;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * "Continue with the DV decoder" after strict mode stopped playback: strict verification is
 * turned off for this session and the item plays again from where it stopped. The output stays
 * unverified; no HDR fallback is allowed by this.
 */
public final class DvFallbackListener implements DialogInterface.OnClickListener {
    public final NovaPlayerActivity activity;
    public final String mediaId;
    public final long positionMs;

    public DvFallbackListener(NovaPlayerActivity activity, String mediaId, long positionMs) {
        this.activity = activity;
        this.mediaId = mediaId;
        this.positionMs = positionMs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DvSnapshot state = this.activity.dvState.state;
        synchronized (state) {
            state.strictMode = false;
            state.failure = null;
        }
        PlayerDialogClickListener.reload(this.activity, this.mediaId, this.positionMs);
    }
}
