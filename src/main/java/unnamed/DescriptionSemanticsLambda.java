package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block by kind. Kind 0 sets the content description (and the Image role) in the
 * receiving property map.
 */
public final class DescriptionSemanticsLambda implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionSemanticsLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (receiver instanceof Map) {
            Map properties = (Map) receiver;
            properties.put("ContentDescription", description);
            properties.put("Role", "Image");
        }
        return Unit.INSTANCE;
    }
}
