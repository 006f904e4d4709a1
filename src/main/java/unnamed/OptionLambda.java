package unnamed;

import java.util.Collections;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

/**
 * Click handlers of option lists. Kind 7 (SettingsContentLambda's option buttons) closes the list
 * by emptying the options state and hands the chosen option to onSelect; the two other states
 * the list was opened with are kept as they are.
 */
public final class OptionLambda implements Action {
    public final int kind;
    public final MutableState optionsState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    public final Action1 onSelect;
    public final OptionItem option;

    public OptionLambda(int kind, MutableState optionsState, MutableState secondaryState, MutableState tertiaryState,
            Action1 onSelect, OptionItem option) {
        this.kind = kind;
        this.optionsState = optionsState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                optionsState.setValue(Collections.emptyList());
                onSelect.invoke(option);
                return Unit.INSTANCE;
        }
    }
}
