package uz.vidda.novamedia.temperature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.RootStatus;
import unnamed.TemperatureOverlayControl;

/**
 * Brings the temperature overlay back after boot and when the recovery alarm fires (the service
 * was killed), through the same refresh the launcher runs on resume. Neither counts as a user
 * interaction, and a user's stop is honoured (flag 4); after boot the service is told so.
 */
public final class TemperatureRecoveryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean afterBoot = Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction());
        if (afterBoot) {
            // A firmware that drops the overlay permission at boot gets it back through root, when
            // the user allowed that (once per boot).
            RootStatus.update(context);
        }
        TemperatureOverlayControl.refresh(context, afterBoot, 4);
    }
}
