package unnamed;

import android.content.Context;

/**
 * Entry to the temperature overlay for the launcher, the settings and the recovery receiver: the
 * start/stop decision itself lives in CharMatcher.startTemperatureService.
 */
public final class TemperatureOverlayControl {
    private TemperatureOverlayControl() {
    }

    /**
     * Starts or stops the overlay service to match the settings. Bit 2 of flags drops afterBoot;
     * bit 4 keeps a user's stop and records no user interaction.
     */
    public static void refresh(Context context, boolean afterBoot, int flags) {
        CharMatcher.startTemperatureService(context, afterBoot, flags);
    }
}
