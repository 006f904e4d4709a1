package unnamed;

/**
 * Stand-in for Compose foundation: the drag observer of a text field's start or end selection
 * handle. A drag follows the handle from where it sat and moves that end of the selection to the
 * offset under it; the manager knows which handle moves while the drag lasts.
 */
public final class n43 implements j33 {
    public final q43 editor;
    public final boolean isStart;
    private float x;
    private float y;

    public n43(q43 editor, boolean isStart) {
        this.editor = editor;
        this.isStart = isStart;
    }

    @Override
    public final void onDown(long point) {
    }

    @Override
    public final void onUp() {
        editor.draggingHandle = null;
    }

    @Override
    public final void onStart(long startPoint) {
        long position = new r43(editor, isStart).a();
        x = Float.intBitsToFloat((int) (position >> 32));
        y = Float.intBitsToFloat((int) position);
        editor.draggingHandle = isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
    }

    @Override
    public final void onDrag(long delta) {
        q43.Proxy proxy = editor.d != null ? editor.d.d() : null;
        x += Float.intBitsToFloat((int) (delta >> 32));
        y += Float.intBitsToFloat((int) delta);
        if (proxy == null || Float.isNaN(x) || Float.isNaN(y)) {
            return;
        }
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        editor.moveHandle(isStart, proxy.a.b.layout.getOffsetForPosition(position));
    }

    @Override
    public final void onStop() {
        editor.draggingHandle = null;
    }

    @Override
    public final void onCancel() {
        editor.draggingHandle = null;
    }
}
