/*
 * In Media3 the event goes to a listener on its handler, and the player then pauses with an
 * audio-becoming-noisy reason; this stub posts setPlayWhenReady(false) to the player's handler
 * itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

/**
 * Stand-in for Media3's AudioBecomingNoisyManager: while enabled, pauses the player when audio
 * is about to become noisy (headphones unplugged, Bluetooth output lost).
 */
public final class NoisyAudioManager extends BroadcastReceiver {
    public final Context context;
    public final MediaPlayerSource player;
    public boolean registered;

    public NoisyAudioManager(Context context, MediaPlayerSource player) {
        this.context = context.getApplicationContext();
        this.player = player;
    }

    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this, filter);
            }
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.context.unregisterReceiver(this);
            this.registered = false;
        }
    }

    public final void disable() {
        setEnabled(false);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && this.registered) {
            this.player.handler.post(() -> this.player.setPlayWhenReady(false));
        }
    }
}
