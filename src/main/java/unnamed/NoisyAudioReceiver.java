/*
 * The posted NoisyPauseTask receives this receiver, giving it access to the player, dispatcher and
 * callbacks fields; onReceive does no other work.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Listens for the audio-becoming-noisy broadcast and posts a task to the dispatcher. */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final ActionList player;

    public final DispatchFunction dispatcher;

    public final FlowSource callbacks;

    public NoisyAudioReceiver(ActionList player, DispatchFunction dispatcher, FlowSource callbacks) {
        this.player = player;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant string means a null action simply fails the check; every
        // other action is ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            NoisyPauseTask task = new NoisyPauseTask(6, this);
            this.dispatcher.post(task);
        }
    }
}
