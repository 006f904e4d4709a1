package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Stand-in for Media3's AudioManagerCompat: the platform audio manager of the application.
 */
public abstract class AudioServices {
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
