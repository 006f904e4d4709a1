package unnamed;

/**
 * Shrunk interface of TypedHolder: a data source factory (b30.m, kind 7) that also filters a
 * batch of changed elements (a, kind 27).
 */
public interface e20 extends b30 {
    void a(ez2 event);
}
