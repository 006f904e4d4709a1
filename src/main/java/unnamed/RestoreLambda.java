package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Restore halves of the app's own savers, by kind.
 * 3: the tracker source being edited, from the field list SaverLambda 5 saved.
 */
public final class RestoreLambda implements Function1 {
    public final int kind;

    public RestoreLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (this.kind) {
            case 3: {
                List fields = (List) saved;
                return new TrackerSource((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3),
                        (String) fields.get(4), (String) fields.get(5), (Boolean) fields.get(6));
            }
            default:
                throw new IllegalStateException("Unknown restore kind " + this.kind);
        }
    }
}
