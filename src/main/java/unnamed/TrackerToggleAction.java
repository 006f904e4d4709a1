package unnamed;

import kotlin.Unit;

/**
 * Buttons of the tracker editor, each putting a changed copy of the edited source into the edit
 * state. kind 0: search the whole tracker (clears the section address); 1: next search handler
 * (phpbb, rutor, html, round again); 2: switch taking part in searches on or off.
 */
public final class TrackerToggleAction implements ClickAction {
    public final TrackerSource source;
    public final StateHolder editState;
    public final int kind;

    public TrackerToggleAction(TrackerSource source, StateHolder editState, int kind) {
        this.source = source;
        this.editState = editState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TrackerSource edited;
        switch (kind) {
            case 0:
                edited = TrackerSource.copy(source, null, null, "", null, null, false, 119);
                break;
            case 1: {
                String next;
                if (source.parser.equals("phpbb")) {
                    next = "rutor";
                } else if (source.parser.equals("rutor")) {
                    next = "html";
                } else {
                    next = "phpbb";
                }
                edited = TrackerSource.copy(source, null, null, null, null, next, false, 95);
                break;
            }
            default:
                edited = TrackerSource.copy(source, null, null, null, null, null, !source.enabled, 63);
                break;
        }
        editState.setValue(edited);
        return Unit.INSTANCE;
    }
}
