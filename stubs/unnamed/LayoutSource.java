package unnamed;

/**
 * Stand-in for Compose runtime: the object arguments of a recorded change, read by index
 * (TrackedSetOperator). ComposeLambda2's press-tracking modifier only keeps one as its latest source.
 */
public interface LayoutSource {
    Object getObject(int index);
}
