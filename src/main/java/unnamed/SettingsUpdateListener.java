/*
 * One-argument callback whose type selects how it updates mutableState. Types 0 to 3 store the
 * argument as a String. Any other type treats the argument as an ActivityResult and may rewrite a
 * TrackerSource held in the state.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;

public final class SettingsUpdateListener implements Action1 {

    public final int type;
    public final StateHolder mutableState;

    public SettingsUpdateListener(StateHolder mutableState, int type) {
        this.type = type;
        this.mutableState = mutableState;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (type) {
            case 0:
                // getClass() is called only to throw NullPointerException on a null argument
                // before the cast.
                obj.getClass();
                this.mutableState.setValue((String) obj);
                return unitValue;
            case 1:
                obj.getClass();
                this.mutableState.setValue((String) obj);
                return unitValue;
            case 2:
                obj.getClass();
                this.mutableState.setValue((String) obj);
                return unitValue;
            case 3:
                obj.getClass();
                this.mutableState.setValue((String) obj);
                return unitValue;
            default:
                obj.getClass();
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other code, a missing Intent, or a missing or
                // blank "section" extra leaves the state unchanged.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        String stringExtra = data.getStringExtra("section");
                        if (stringExtra != null && !StringUtils.isBlank(stringExtra)) {
                            TrackerSource current = (TrackerSource) mutableState.getValue();
                            // If the state held null it keeps null; otherwise it gets a copy of
                            // the current source that carries the new section string.
                            mutableState.setValue(current != null
                                    ? TrackerSource.copy(current, null, null, stringExtra, null, null, false, 119)
                                    : null);
                        }
                    }
                }
                return unitValue;
        }
    }
}
