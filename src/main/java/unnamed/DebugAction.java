package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.Unit;

/**
 * The player settings' value pickers, by kind: 1 takes the chosen seek step in seconds, shows it
 * through the state and keeps it as "seek_seconds" in the player preferences.
 */
public final class DebugAction implements Function1 {
    public final Context context;
    public final n22 state;
    public final int kind;

    public DebugAction(Context context, n22 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int seconds = ((Number) value).intValue();
        state.setIntValue(seconds);
        context.getSharedPreferences("nova_player_options", 0).edit().putInt("seek_seconds", seconds).apply();
        return Unit.INSTANCE;
    }
}
