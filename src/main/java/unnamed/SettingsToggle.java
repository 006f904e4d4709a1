package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

/**
 * The player settings' on/off switches: each flips its state and keeps the new value in the
 * player preferences, under "prepare_p5" (kind 1, always offer P5 preparation), "dv_convert_p7"
 * (kind 2, convert Dolby Vision P7 to P8.1) or "dv_allow_fel_loss" (kind 3).
 */
public final class SettingsToggle implements ClickAction, Function0 {
    public final kt1 state;
    public final Context context;
    public final int kind;

    public SettingsToggle(kt1 state, Context context, int kind) {
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    public SettingsToggle(Context context, kt1 state, int kind) {
        this(state, context, kind);
    }

    @Override
    public final Object invoke() {
        boolean value = !((Boolean) state.getValue()).booleanValue();
        state.setValue(Boolean.valueOf(value));
        String key = kind == 1 ? "prepare_p5" : kind == 2 ? "dv_convert_p7" : "dv_allow_fel_loss";
        context.getSharedPreferences("nova_player_options", 0).edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }
}
