/*
 * Abstract callback that is handed a LinkedEntry through visit.
 */
package unnamed;

public abstract class NodeVisitor {
   public abstract void visit(LinkedEntry node);
}
