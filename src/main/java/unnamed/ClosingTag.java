/*
 * Prints the node as an XML end tag built from its tag name, for example "</item>".
 */
package unnamed;

public final class ClosingTag extends XmlNode {
    public ClosingTag(int i, NodeSource xmlReader) {
        super(i, xmlReader);
    }

    @Override
    public final String toString() {
        return "</" + tagName() + ">";
    }
}
