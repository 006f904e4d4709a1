package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI semantics: a node with a semantics id and the properties it reports.
 * The stand-in builds no semantics tree from its layout nodes: a node's children and coordinator
 * are what its builder gives it.
 */
public class SemanticsNode {
    public int id;
    public SemanticsInfo semanticsInfo;
    /** The node's own properties, before its children's are merged in (unmergedConfig). */
    public final SemanticsConfig unmergedConfig = new SemanticsConfig();
    public final List<SemanticsNode> children = new ArrayList<>();
    /** The coordinator the node's bounds are measured with; null while it is not laid out. */
    public ProgressSink coordinator;

    public SemanticsInfo getSemanticsInfo() {
        return semanticsInfo;
    }

    /** The stand-in has no replaced-semantics or fake nodes, so both flags give the same list. */
    public List<SemanticsNode> getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    public ProgressSink findCoordinatorToGetBounds() {
        return coordinator;
    }

    /** Compose hides nodes drawn at alpha 0; the stand-in draws nothing faded, so none is. */
    public boolean isTransparent() {
        return false;
    }
}
