package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Save halves of the app's own savers (called with the saver scope and the value), by kind.
 * 5: the tracker source being edited, as its fields in constructor order; none gives null.
 */
public final class SaverLambda implements Function2 {
    public final int kind;

    public SaverLambda(byte marker, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 5: {
                TrackerSource source = (TrackerSource) value;
                if (source == null) {
                    return null;
                }
                ArrayList fields = new ArrayList(7);
                fields.add(source.id);
                fields.add(source.name);
                fields.add(source.url);
                fields.add(source.section);
                fields.add(source.template);
                fields.add(source.parser);
                fields.add(source.enabled);
                return fields;
            }
            default:
                throw new IllegalStateException("Unknown saver kind " + this.kind);
        }
    }
}
