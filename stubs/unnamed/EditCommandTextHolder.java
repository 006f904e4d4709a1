package unnamed;

/**
 * Stand-in for Compose UI text input: SetComposingRegionCommand, which ends any composition and
 * marks start..end (kept in the text, either order) as the composition; an empty range marks none.
 */
public final class EditCommandTextHolder implements Listener {
    public final int start;
    public final int end;

    public EditCommandTextHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        int length = buffer.text.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(0, Math.min(end, length));
        if (from != to) {
            buffer.compositionStart = Math.min(from, to);
            buffer.compositionEnd = Math.max(from, to);
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
