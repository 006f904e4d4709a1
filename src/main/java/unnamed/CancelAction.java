/*
 * A click callback whose effect is chosen by an int kind: each branch updates two state holders
 * and may also write a player preference, start a download-service command or stop torrent
 * downloads. The three-argument constructor fixes kind 3, the overlay-settings case, and the
 * four-argument one takes any kind. invoke always returns Unit, so callers only see the side
 * effects.
 */
package unnamed;

import unnamed.OverlaySettings;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicLong;

import uz.vidda.novamedia.store.StoreDownloadService;
import uz.vidda.novamedia.torrent.TorrentService;

public final class CancelAction implements ClickAction {
    public final int kind;
    public final Context context;
    public final StateHolder primaryState;
    public final StateHolder statusState;

    public CancelAction(StateHolder primaryState, StateHolder statusState, Context context) {
        // Kind 3 means invoke expects primaryState to hold an OverlaySettings value.
        kind = 3;
        this.primaryState = primaryState;
        this.context = context;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder statusState = this.statusState;
        StateHolder primaryState = this.primaryState;
        Context context = this.context;
        // Kinds 0 to 3 have their own branches, and any other value, negative ones included, falls
        // to the default branch that stops torrent downloads.
        switch (kind) {
            case 0: {
                // Kind 0 turns the option on and stores true under "dv_require_output" in the
                // "nova_player_options" preferences (mode 0 is private). Then it clears the status
                // flag; apply writes the value in the background.
                primaryState.setValue(Boolean.TRUE);
                context.getClass();
                context.getSharedPreferences("nova_player_options", 0).edit()
                        .putBoolean("dv_require_output", true).apply();
                statusState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1:
                // Kind 1 needs primaryState to hold a non-null Boolean, because the cast unboxes
                // it. When the option is on, it is turned off and false is stored. When it is off,
                // only the status flag is raised and the preference is left as it is.
                if ((Boolean) primaryState.getValue()) {
                    primaryState.setValue(Boolean.FALSE);
                    context.getClass();
                    context.getSharedPreferences("nova_player_options", 0).edit()
                            .putBoolean("dv_require_output", false).apply();
                } else {
                    statusState.setValue(Boolean.TRUE);
                }
                return unit;
            case 2: {
                // Kind 2 clears the primary value and shows a status message. It then sends a
                // "cancel" action Intent to StoreDownloadService through startService.
                primaryState.setValue(null);
                statusState.setValue("Установка отменена");
                StateFlowImpl progress = StoreDownloadService.progressState;
                context.getClass();
                context.startService(
                        new Intent(context, StoreDownloadService.class).setAction("cancel"));
                return unit;
            }
            case 3:
                // The current OverlaySettings is copied with the arguments false, 0, null and 6,
                // and SettingsActions.applySettings receives that copy together with both holders.
                SettingsActions.applySettings(context, primaryState, statusState,
                        OverlaySettings.copy((OverlaySettings) primaryState.getValue(), false, 0, null, 6));
                return unit;
            default: {
                AtomicLong counter = TorrentService.startCounter;
                // The default kind stops the downloads first and only then writes the two status
                // messages.
                NovaHelpers.stopTorrentDownloads(context);
                primaryState.setValue("Остановлен вручную");
                statusState.setValue(
                        "NovaTorr остановлен. Для запуска нажмите «Включить».");
                return unit;
            }
        }
    }

    /**
     * A general constructor for any kind; the state holders must fit the types that kind's branch
     * reads and writes.
     */
    public CancelAction(int kind, StateHolder primaryState, StateHolder statusState,
            Context context) {
        this.kind = kind;
        this.context = context;
        this.primaryState = primaryState;
        this.statusState = statusState;
    }
}
