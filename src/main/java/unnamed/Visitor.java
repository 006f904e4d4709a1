package unnamed;

/**
 * Called once for each element visited.
 */
public interface Visitor {
    void visit(Object element);
}
