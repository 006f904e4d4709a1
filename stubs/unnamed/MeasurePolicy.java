package unnamed;

/**
 * Stand-in for Compose UI: MeasurePolicy of a layout node (no layout engine is rebuilt; the
 * policy is kept on the node).
 */
public interface MeasurePolicy {

    /**
     * measure(scope, measurables, constraints). No layout engine is rebuilt: a policy takes the
     * constraints it is offered as its result.
     */
    default Object measure(cl1 scope, java.util.List measurables, long constraints) {
        return new ConstraintsValue(constraints);
    }
}
