package unnamed;

/**
 * A descriptor that carries only a label: it has no data, no color filter, and writes nothing.
 */
public abstract class LabeledNode implements MetadataEntry {
    public final String label;

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final DescriptorExtra getColorFilter() {
        return null;
    }

    public LabeledNode(String str) {
        this.label = str;
    }

    @Override
    public void drawTo(MetadataBuilder writer) {
    }

    @Override
    public String toString() {
        return this.label;
    }
}
