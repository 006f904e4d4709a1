package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-field change handler of the tracker editor: puts a copy of the edited source with the new
 * text into the edit state. kind picks the field: 0 address, 1 section address, 2 search
 * template, 3 name.
 */
public final class TrackerFieldAction implements Function1 {
    public final TrackerSource source;
    public final StateHolder editState;
    public final int kind;

    public TrackerFieldAction(TrackerSource source, StateHolder editState, int kind) {
        this.source = source;
        this.editState = editState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        text.getClass();
        TrackerSource edited;
        switch (kind) {
            case 0:
                edited = TrackerSource.copy(source, null, text, null, null, null, false, 123);
                break;
            case 1:
                edited = TrackerSource.copy(source, null, null, text, null, null, false, 119);
                break;
            case 2:
                edited = TrackerSource.copy(source, null, null, null, text, null, false, 111);
                break;
            default:
                edited = TrackerSource.copy(source, text, null, null, null, null, false, 125);
                break;
        }
        editState.setValue(edited);
        return Unit.INSTANCE;
    }
}
