package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.padding(all) in dp.
 */
public abstract class LayoutUtil {
    public static Modifier2 padding(Modifier modifier, float all) {
        return CommonOps.paddingEdges((Modifier2) modifier, all, all, all, all, 0);
    }
}
