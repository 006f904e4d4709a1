package unnamed;

/**
 * Stand-in for Compose foundation: the OffsetProvider of a text field's start or end selection
 * handle: the bottom of the line at the handle's offset, at its horizontal position. Before the
 * field has a layout it is Offset.Unspecified.
 */
public final class r43 implements ux1 {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final q43 editor;
    public final boolean isStart;

    public r43(q43 editor, boolean isStart) {
        this.editor = editor;
        this.isStart = isStart;
    }

    @Override
    public final long a() {
        q43.Proxy proxy = editor.d != null ? editor.d.d() : null;
        if (proxy == null) {
            return UNSPECIFIED;
        }
        long selection = editor.n().b;
        int offset = isStart ? (int) (selection >> 32) : (int) selection;
        TextLayout layout = proxy.a.b.layout;
        int length = proxy.a.a.a.b.length();
        offset = Math.max(0, Math.min(offset, length));
        float x = layout.layout.getPrimaryHorizontal(offset);
        float y = layout.getLineBottom(layout.getLineForOffset(offset));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
