/*
 * Iterates a LinkedEntries list through a cursor entry. atHead means the next call starts from the
 * list's head. visit() receives an entry; if that entry is the cursor, the cursor moves back to
 * its previous entry, so the next call of next() continues from there.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeVisitor implements Iterator {
    public boolean atHead;
    public LinkedEntry current;
    public final LinkedEntries list;

    public NodeIterator(LinkedEntries list) {
        this.list = list;
        this.atHead = true;
    }

    @Override // unnamed.NodeVisitor
    public void visit(LinkedEntry node) {
        if (node == this.current) {
            LinkedEntry previous = this.current.previous;
            this.current = previous;
            // With no previous entry, atHead makes the next call read list.head again.
            this.atHead = previous == null;
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (this.atHead) {
            return this.list.head != null;
        }
        LinkedEntry curr = this.current;
        return curr != null && curr.next != null;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = this.list.head;
        } else {
            LinkedEntry curr = this.current;
            // Past the end, current becomes null and next() returns null instead of throwing.
            this.current = curr != null ? curr.next : null;
        }
        return this.current;
    }
}
