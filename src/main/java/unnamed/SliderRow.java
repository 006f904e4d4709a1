package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the temperature overlay's transparency slider; a new percent is stored and applied to
 * the running overlay like the other overlay settings.
 */
public final class SliderRow implements Function1 {
    public final int kind;
    public final StateHolder settingsState;
    public final StateHolder messageState;
    public final Context context;

    public SliderRow(int kind, StateHolder settingsState, StateHolder messageState, Context context) {
        this.kind = kind;
        this.settingsState = settingsState;
        this.messageState = messageState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object percent) {
        // Mask 5 keeps enabled and position; only the percent changes.
        SettingsActions.applySettings(this.context, this.settingsState, this.messageState,
                OverlaySettings.copy((OverlaySettings) this.settingsState.getValue(), false, ((Number) percent).intValue(), null, 5));
        return Unit.INSTANCE;
    }
}
