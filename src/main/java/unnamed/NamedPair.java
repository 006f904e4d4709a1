/*
 * Holds two nodes and a label; the constructor's two int arguments are not stored.
 */
package unnamed;

public final class NamedPair implements Mergeable {
    public final Node first;
    public final Node second;
    public final String label;

    public NamedPair(Node first, Node second, int first2, int length, String label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }
}
