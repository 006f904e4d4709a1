package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Kotlin type and formatting helpers.
 */
public abstract class TypeHelpers {
    /** Compose's Float.toStringAsFixed(1): one decimal place. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    /** Throws ClassCastException unless block is a Kotlin function of the given arity. */
    public static Object checkFunctionArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
