/*
 * One action class whose invoke depends on actionId. Id 0 collects image sources. Ids 1 to 3 flip
 * a Boolean state and store it under a key in the player options preferences. Id 4 opens the
 * licenses page in a browser and writes a message into the state if that fails. Any other id flips
 * root_restore in a separate preferences file and refreshes the root status when it becomes
 * enabled. Three constructors set the id, the context and the state.
 */
package unnamed;

import kotlin.Result;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class LicenseAction implements Action, ClickAction {
    public final int actionId;
    public final Context context;
    public final StateHolder state;

    /**
     * The scope argument is not stored, and the id is fixed at 4, the browser branch.
     */
    public LicenseAction(ComposeScope scope, Context context, StateHolder state) {
        this.actionId = 4;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        int id = this.actionId;
        Unit unit = Unit.INSTANCE;
        StateHolder state = this.state;
        Context context = this.context;
        switch (id) {
            case 0:
                // Only this branch returns the value from its call; every other branch returns
                // Unit.
                return ImageFolderLoader.Companion.collectSources(context, state);
            case 1:
                // Toggle prepare_p5
                state.setValue(!(Boolean) state.getValue());
                // The state is read back after the flip, so the stored preference always equals
                // what the state now holds.
                boolean p5Enabled = (Boolean) state.getValue();
                // getClass() on a null context throws NullPointerException before any preference
                // is touched.
                context.getClass();
                SharedPreferences p5Prefs = context.getSharedPreferences("nova_player_options", 0);
                // apply() queues the write rather than waiting for it to reach disk.
                p5Prefs.edit().putBoolean("prepare_p5", p5Enabled).apply();
                return unit;
            case 2:
                // Toggle dv_convert_p7
                state.setValue(!(Boolean) state.getValue());
                boolean convertEnabled = (Boolean) state.getValue();
                SharedPreferences convertPrefs = context.getSharedPreferences("nova_player_options", 0);
                convertPrefs.edit().putBoolean("dv_convert_p7", convertEnabled).apply();
                return unit;
            case 3:
                // Toggle allow_fel_loss
                state.setValue(!(Boolean) state.getValue());
                boolean felEnabled = (Boolean) state.getValue();
                SharedPreferences felPrefs = context.getSharedPreferences("nova_player_options", 0);
                felPrefs.edit().putBoolean("dv_allow_fel_loss", felEnabled).apply();
                return unit;
            case 4:
                // Open browser
                Object sendResult;
                try {
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://vendor.example/media/store/licenses")
                    );
                    // Any throwable, for example no activity handling the intent, is turned into
                    // a Result.Failure instead of propagating.
                    context.startActivity(intent);
                    sendResult = unit;
                } catch (Throwable e) {
                    sendResult = new Result.Failure(e);
                }
                // Failure is detected from the wrapped result rather than in the catch block, and
                // only a failure changes the state.
                Throwable error = ResultUtils.exceptionOrNull(sendResult);
                if (error != null) {
                    // The state receives a message saying that no browser is installed.
                    state.setValue("Браузер не установлен");
                }
                return unit;
            default:
                // Toggle root_restore
                state.setValue(!(Boolean) state.getValue());
                boolean rootEnabled = (Boolean) state.getValue();
                context.getClass();
                context.getSharedPreferences("nova_temperature_permission", 0)
                       .edit().putBoolean("root_restore", rootEnabled).apply();
                // Root status is refreshed only when the option has just been turned on.
                if ((Boolean) state.getValue()) {
                    RootStatus.update(context);
                }
                return unit;
        }
    }

    /**
     * This constructor and the next one differ only in the order of their parameters.
     */
    public LicenseAction(StateHolder state, Context context, int actionId) {
        this.actionId = actionId;
        this.state = state;
        this.context = context;
    }

    public LicenseAction(Context context, StateHolder state, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.state = state;
    }
}
