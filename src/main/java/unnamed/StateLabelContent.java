package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the label inside the temperature overlay's on/off button. It names what the button
 * does next, as ToggleAction kind 5 decides it: ask for the overlay permission, turn the
 * indicator off, or turn it on.
 */
public final class StateLabelContent implements Function3 {
    public final StateHolder settingsState;
    public final StateHolder permissionState;
    public final int kind;

    public StateLabelContent(StateHolder settingsState, StateHolder permissionState, int kind) {
        this.settingsState = settingsState;
        this.permissionState = permissionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String label = !(Boolean) this.permissionState.getValue()
                    ? "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d"
                    : ((OverlaySettings) this.settingsState.getValue()).enabled
                    ? "\u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b: \u0432\u043a\u043b"
                    : "\u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b: \u0432\u044b\u043a\u043b";
            NovaHelpers.renderTitledPanel(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
