package unnamed;

/**
 * Stand-in for Compose UI semantics: a node with a semantics id and the properties it reports.
 */
public class SemanticsNode {
    public int id;
    public SemanticsInfo semanticsInfo;

    public SemanticsInfo getSemanticsInfo() {
        return semanticsInfo;
    }
}
