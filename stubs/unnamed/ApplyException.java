package unnamed;

/**
 * Stand-in for Compose runtime: thrown when replaying recorded applier operations fails; it
 * keeps the recorded objects, the nodes gathered for reuse, the operation buffer and the index of
 * the operation that failed.
 */
public final class ApplyException extends RuntimeException {
    public final ObjectList objects;
    public final ObjectList released;
    public final IntHeap operations;
    public final int index;

    public ApplyException(ObjectList objects, ObjectList released, IntHeap operations, int index, Throwable cause) {
        super("Error applying operation " + index, cause);
        this.objects = objects;
        this.released = released;
        this.operations = operations;
        this.index = index;
    }
}
