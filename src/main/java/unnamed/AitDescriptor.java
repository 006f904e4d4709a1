/*
 * Holds an integer control code and a URL string as an immutable metadata entry; beyond storing
 * them, its only behaviour is rendering both in toString.
 */
package unnamed;

public final class AitDescriptor implements MetadataEntry {
    public final int controlCode;
    public final String url;

    @Override
    public final DescriptorExtra getFormat() {
        return null;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final void writeTo(MetadataBuilder target) {
    }

    @Override
    public final String toString() {
        // Builds "Ait(controlCode=" plus the code and ",url=", then passes the url and ")" to
        // BuilderUtils.finish to complete the text.
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return BuilderUtils.finish(sb, this.url, ")");
    }

    public AitDescriptor(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }
}
