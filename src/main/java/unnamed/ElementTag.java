/*
 * Models a start tag whose text form is built from its tag name, its attribute list and a
 * self-closing flag, and whose reset drops the attribute list entirely.
 */
package unnamed;

/**
 * Represents an HTML start tag with its attributes.
 */
public final class ElementTag extends XmlNode {

    public ElementTag(int type, NodeSource source) {
        super(type, source);
    }

    /**
     * Reset goes through clearAttributes, so the parent's clearing runs first and the attribute
     * list is then set to null.
     */
    @Override
    public final void reset() {
        this.clearAttributes();
    }

    @Override
    public final XmlNode clearAttributes() {
        super.clearAttributes();
        // With the list null, toString takes the branch that prints no attributes.
        this.attributes = (AttributeList) null;
        return this;
    }

    /**
     * A tag named br with no attributes and selfClosing set prints <br/>; with attributes, a
     * single space separates the name from the list's own text before the closing bracket.
     */
    @Override
    public final String toString() {
        String close;
        if (this.selfClosing) {
            close = "/>";
        } else {
            close = ">";
        }
        if (this.attributes != null && this.attributes.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('<');
            StringBuilder attr = sb.append(this.tagName()).append(' ').append(this.attributes.toString());
            return attr.append(close).toString();
        } else {
            StringBuilder attr = new StringBuilder();
            attr.append('<');
            return attr.append(this.tagName()).append(close).toString();
        }
    }

}
