package unnamed;

/**
 * Stand-in for Compose foundation: BoxWithConstraintsScope, the content's receiver, which knows
 * the largest width (in dp) the content may take.
 */
public interface ConstraintsScope {
    float maxWidth();
}
