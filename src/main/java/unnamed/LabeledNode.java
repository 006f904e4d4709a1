/*
 * Metadata entry defined only by its label. It returns null for data and format, writes nothing,
 * and prints as its label.
 */
package unnamed;

public abstract class LabeledNode implements MetadataEntry {
    public final String label;

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final DescriptorExtra getFormat() {
        return null;
    }

    public LabeledNode(String str) {
        this.label = str;
    }

    @Override
    public void writeTo(MetadataBuilder writer) {
    }

    @Override
    public String toString() {
        return this.label;
    }
}
